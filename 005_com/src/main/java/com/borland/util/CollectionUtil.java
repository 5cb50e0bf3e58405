package com.borland.util;

import java.util.Collection;

public class CollectionUtil
{
    private CollectionUtil()
    {

    }

    /**
     * Adds all items from the collections as argument into the first argument.
     * 
     * @param collection
     * @param collections additional collections that will be merged with
     * collection
     * @return The collection that was passed in as the first argument
     */
    public static <E, T extends Collection<E>> T addAll(T collection, @SuppressWarnings("unchecked") T... collections)
    {
        // Merges in argument order into the first collection, which is modified in place and
        // returned rather than copied.
        for (T col : collections)
        {
            collection.addAll(col);
        }

        return collection;
    }
}
