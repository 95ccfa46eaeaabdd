package me.yokeyword.indexablerv;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's IndexableEntity: an item of an
 * IndexableAdapter, giving the name it is indexed and sorted by.
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
