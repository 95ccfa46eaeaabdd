/*
 * One doctor, as sent by GET /api/doctors/{id} and the doctor lists. Serializable, as
 * DoctorDetailActivity reads it from the "doctor" intent extra. id is the doctor id, userId the
 * doctor's user id (used to follow and like).
 */
package com.belrilin.health.bean.response;

import java.io.Serializable;
import java.util.List;

public class Doctor implements Serializable {

    private int id;
    private int userId;
    private String name;
    private String avatar;
    private String professionalTitle;
    private String workTime;
    /**
     * onlineTime, answerCount, canPicAsk and canTelAsk are boxed, so a key missing from the reply
     * leaves them null; auto-unboxing one, for example inside an if, would throw
     * NullPointerException.
     */
    private Integer onlineTime;
    private Integer answerCount;
    private Boolean canPicAsk;
    private Boolean canTelAsk;
    private String description;
    /**
     * A String rather than a number, so it can be shown as it is, but changing the count after a
     * like means parsing it first.
     */
    private String likedCount;
    /**
     * Boxed like the ask flags, so it is null when the reply leaves it out, not false.
     */
    private Boolean hasLiked;
    /**
     * 0 not followed, 1 followed, 2 waiting for the doctor to agree.
     */
    private int hasFollowed;
    /**
     * Each nested bean carries just one field. All of them must also be Serializable, or
     * serializing a Doctor into the intent extra fails with NotSerializableException.
     */
    private UserResponseDtoBean userResponseDto;
    private HospitalDTOBean hospitalDTO;
    private List<GraftingsBean> graftings;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public String getWorkTime() {
        return workTime;
    }

    public Integer getOnlineTime() {
        return onlineTime;
    }

    public Integer getAnswerCount() {
        return answerCount;
    }

    /**
     * Returns Boolean despite the "is" prefix, so a missing value comes back null rather than
     * false.
     */
    public Boolean isCanPicAsk() {
        return canPicAsk;
    }

    public Boolean isCanTelAsk() {
        return canTelAsk;
    }

    public String getDescription() {
        return description;
    }

    public String getLikedCount() {
        return likedCount;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public int getHasFollowed() {
        return hasFollowed;
    }

    /**
     * The only setter in the class. It updates the follow state (0, 1 or 2) in place, so the
     * object does not have to be fetched again.
     */
    public void setHasFollowed(int hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public UserResponseDtoBean getUserResponseDto() {
        return userResponseDto;
    }

    public HospitalDTOBean getHospitalDTO() {
        return hospitalDTO;
    }

    public List<GraftingsBean> getGraftings() {
        return graftings;
    }

    public static class UserResponseDtoBean implements Serializable {

        /**
         * The avatar from the doctor's user record, stored apart from Doctor.avatar; the two
         * fields are independent and may differ.
         */
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class HospitalDTOBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class GraftingsBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
