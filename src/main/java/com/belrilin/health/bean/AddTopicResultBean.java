package com.belrilin.health.bean;

import java.util.List;

/**
 * Body of a new topic. The title goes out as name, the key topics come back with; images are
 * Base64 strings, or null when the topic has none.
 */
public class AddTopicResultBean {
    private String content;
    private int graftingId;
    private String name;
    private List<String> images;

    public AddTopicResultBean(String content, int graftingId, String name, List<String> images) {
        this.content = content;
        this.graftingId = graftingId;
        this.name = name;
        this.images = images;
    }
}
