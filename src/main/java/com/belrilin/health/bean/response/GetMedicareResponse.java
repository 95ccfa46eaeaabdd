/*
 * Reply to GET /api/sickpeople/medicare/{id}. No caller reads any of it.
 */
package com.belrilin.health.bean.response;

public class GetMedicareResponse {
}
