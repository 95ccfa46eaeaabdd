package com.belrilin.health.bean.request;

import java.util.List;

/**
 * A consultation sent to a doctor: name is its title, sickId my user id, receiver the doctor's
 * user id, and images Base64 strings.
 */
public class ConsultationsRequest {
    private String content;
    private String name;
    private int sickId;
    private int receiver;
    private List<String> images;

    public ConsultationsRequest(String content, String name, int sickId, int receiver, List<String> images) {
        this.content = content;
        this.name = name;
        this.sickId = sickId;
        this.receiver = receiver;
        this.images = images;
    }
}
