/*
 * Carries no data; sending an instance is itself the signal.
 */
package com.belrilin.health.eventbus;

public class EventBusCloseService {

}
