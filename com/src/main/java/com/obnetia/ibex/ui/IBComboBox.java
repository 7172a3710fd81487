/*
 * A combo box that reports separator changes as "separator" property-change events, each carrying
 * a SeparatorElement with an item index and an optional title, and leaves drawing to listeners
 * such as its UI delegate. An added separator goes out as the new value, a removal as the old
 * value, and removeAllSeparators sends null for both. Index -2 stands for a spot before the first
 * item. The dynamic popup size flag is only stored here for others to read.
 */
package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.AbstractComboBox;

import java.util.Vector;

import javax.swing.ComboBoxModel;

public class IBComboBox extends AbstractComboBox {

    /**
     * Returned by getUIClassID, so UIManager picks the UI delegate registered under this key.
     */
    private static final String uiClassID = "IBComboBoxUI";
    private boolean popupDynamicSize = false;

    public IBComboBox() {
        super();
    }

    public IBComboBox(ComboBoxModel aModel) {
       super(aModel);
    }

    public IBComboBox(Object items[]) {
        super(items);
    }

    public IBComboBox(Vector items) {
        super(items);
    }
    
    public String getUIClassID() {
     return uiClassID;
    }

    public void setDynamicPopupSize(boolean dynamicSize){
        popupDynamicSize = dynamicSize;
    }

    public boolean isDynamicPopupSize(){
        return popupDynamicSize;
    }

    public void addSeparator(){
        // The separator follows the current last item, so on an empty model nothing is fired.
        int sepIndex = dataModel.getSize() - 1;
        if(sepIndex >= 0)
               firePropertyChange("separator",null,new SeparatorElement(new Integer(sepIndex),null));
    }

    public void addTitledDashedSeparator(String separatorText){
        int sepIndex = dataModel.getSize() - 1;
        // -2 marks a separator placed before the first item
        if(sepIndex == -1) sepIndex = -2;
        firePropertyChange("separator",null,new SeparatorElement(new Integer(sepIndex),separatorText));
    }

    public void insertTitledDashedSeparatorBefore(int beforeItemIndex,String separatorText) {
        // A separator before item i is the same as one after item i-1; for example, before 0
        // becomes after -1, which then maps to -2.
        if(beforeItemIndex>=0 && beforeItemIndex < dataModel.getSize())
            insertTitledDashedSeparatorAfter(beforeItemIndex-1,separatorText);
        else
            throw new IllegalArgumentException("insertSeparatorAfter: "+beforeItemIndex + " out of bounds");
    }

    public void insertSeparatorAfter(int afterItemIndex){
        if(afterItemIndex>=0 && afterItemIndex < dataModel.getSize())
            firePropertyChange("separator",null,new SeparatorElement(new Integer(afterItemIndex),null));
        else
            throw new IllegalArgumentException("insertSeparatorAfter: "+afterItemIndex + " out of bounds");
    }

    public void insertTitledDashedSeparatorAfter(int afterItemIndex,String separatorText){
        if(afterItemIndex>=-1 && afterItemIndex < dataModel.getSize()){
            if(afterItemIndex == -1) afterItemIndex = -2;
            firePropertyChange("separator",null,new SeparatorElement(new Integer(afterItemIndex),separatorText));
        }
        else
            throw new IllegalArgumentException("insertSeparatorAfter: "+afterItemIndex + " out of bounds");
    }

    public void insertSeparatorAfter(Object afterItemObject){
        // If no element equals the object, the index stays -1 and the int overload throws
        // IllegalArgumentException.
        int afterItemIndex = -1;
        for(int i=0;i < dataModel.getSize();i++){
            if(dataModel.getElementAt(i).equals(afterItemObject)){
                afterItemIndex = i;
                break;
            }
        }
        insertSeparatorAfter(afterItemIndex);
    }

    public void removeSeparatorAfter(int afterItemIndex){
        // Listeners are expected to match on the index, since the text sent is always null.
        if(afterItemIndex>=0 && afterItemIndex < dataModel.getSize())
            firePropertyChange("separator",new SeparatorElement(new Integer(afterItemIndex),null),null);
        else
            throw new IllegalArgumentException("insertSeparatorAfter: "+afterItemIndex + " out of bounds");
    }

    public void removeAllSeparators(){
        firePropertyChange("separator",null,null);
    }

    /**
     * Value sent in separator events; an index of -2 means before the first item.
     */
    public static class SeparatorElement{
        public String mSeparatorText;
        public Integer mSeparatorIndex;

        public SeparatorElement(Integer separatorIndex,String separatorText){
          mSeparatorIndex = separatorIndex;
          mSeparatorText = separatorText;
        }
    }
}
