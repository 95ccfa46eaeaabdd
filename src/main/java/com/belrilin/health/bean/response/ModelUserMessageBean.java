package com.belrilin.health.bean.response;

/**
 * Response to GET /api/messages/lastest/{uid}/{model}/, the latest message of one model between
 * the user and uid. No class reads it, so it declares no members.
 */
public class ModelUserMessageBean {
}
