package com.belrilin.health.bean.request;

/**
 * Body of the suggestion post. No class builds one, so it declares no members.
 */
public class SuggestsRequest {
}
