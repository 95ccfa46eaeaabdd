package cn.finalteam.galleryfinal.model;

/**
 * Stand-in for cn.finalteam:galleryfinal's PhotoInfo: one picked photo, by its file path.
 */
public class PhotoInfo {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
