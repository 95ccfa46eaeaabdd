package com.belrilin.health.bean.response;

/**
 * Response to GET /api/message-boxes/mine (unread counts).
 * No class reads it, so it declares no members.
 */
public class UnreadResponse {
}
