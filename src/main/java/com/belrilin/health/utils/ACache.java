package com.belrilin.health.utils;

/**
 * The app's small file cache. Its only users (SettingActivity, SpecialistAnswerActivity) declare a
 * field of this type and never call it, so it has no members yet.
 */
public class ACache {
}
