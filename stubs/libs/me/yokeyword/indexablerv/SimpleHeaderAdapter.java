package me.yokeyword.indexablerv;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's SimpleHeaderAdapter. The code only declares a
 * field of this type and never builds one, so nothing more is here.
 */
public class SimpleHeaderAdapter<T> {
}
