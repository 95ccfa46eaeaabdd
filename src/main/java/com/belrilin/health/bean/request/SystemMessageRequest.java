/*
 * Builds a system message request carrying either text content or a list of images, with a fixed
 * model tag and a receiver preset to DistrictsDto(1).
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class SystemMessageRequest {
    private DistrictsDto dReceiver = new DistrictsDto(1);
    private String model = "SYSTEM_MESSAGE";
    private String content;//metadata消息内容
    private String type;//消息类型

    private List<String> images;

    public SystemMessageRequest(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public SystemMessageRequest(List<String> images, String type) {
        this.images = images;
        this.type = type;
    }
}
