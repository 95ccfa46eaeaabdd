/*
 * Reply to GET /api/transplant-knowledges/{id}. No caller reads any of it.
 */
package com.belrilin.health.bean.response;

public class KnowLedgesResponse {
}
