/*
 * Immutable holder for one child's scale factors and translations. The fields are package-private,
 * so classes in this package read them directly.
 */
package com.melvabex.quanemex.utils.carousellayoutmanager;

/**
 * Structure that represent child view transformation.
 */
public class ItemTransformation {

    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
