/*
 * Callback that receives the text an AutoCompletionEditor reports as its new value.
 */
package com.obnetia.pos.ui;

public interface ACEditorValueChangedListener
{
    public void valueChanged(String newValue);
}
