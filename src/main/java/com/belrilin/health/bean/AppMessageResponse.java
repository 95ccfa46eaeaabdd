package com.belrilin.health.bean;

/**
 * Answer of the app-explains request. No class reads it yet, so it declares no members.
 */
public class AppMessageResponse {
}
