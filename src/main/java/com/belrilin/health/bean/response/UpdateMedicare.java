package com.belrilin.health.bean.response;

/**
 * Response to POST /api/sickperson/medicare/{medicare}.
 * No class reads it, so it declares no members.
 */
public class UpdateMedicare {
}
