package com.belrilin.health.bean.response;

/**
 * Response to POST /api/refresh.
 * No class reads it, so it declares no members.
 */
public class RefreshTokenResponse {
}
