package com.belrilin.health.bean.response;

/**
 * Response to POST /api/opertion when sent an OpertionRequest.
 * No class reads it, so it declares no members.
 */
public class OperationInformationPostResponse {
}
