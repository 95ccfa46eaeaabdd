package com.belrilin.health.bean.request;

/**
 * Likes or unlikes a doctor: dliked.id is the doctor's user id, and cancel true means like.
 */
public class LikeRequest {
    private Liker dliked;
    private boolean cancel;

    public void setDliked(Liker dliked) {
        this.dliked = dliked;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public static class Liker {
        private int id;

        public void setId(int id) {
            this.id = id;
        }
    }
}
