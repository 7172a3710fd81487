package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.template.Template;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextField;

public abstract class TemplateTabPanelBase extends InnerPanel implements PropertyChangeListener,
        ImpositionFinalsInterface {

    /** Used to hold all the possible bindings */
    protected BindingTypeWrapper[] bindingsItems = {new BindingTypeWrapper(BindingType.LEFT),
                                                    new BindingTypeWrapper(BindingType.RIGHT),
                                                    new BindingTypeWrapper(BindingType.UP),
                                                    new BindingTypeWrapper(BindingType.DOWN)};

    /** Used to hold the simplex and duplex types */
    protected TypeWrapper simplexTypeWrapper = new TypeWrapper(CAPTION_SIMPLEX, false);
    protected TypeWrapper duplexTypeWrapper = new TypeWrapper(CAPTION_DUPLEX, true);
    protected TypeWrapper[] types = {simplexTypeWrapper, duplexTypeWrapper};

    /** Used to hold all the possible orientations */
    protected OrientationWrapper[] orientations = {new OrientationWrapper(CAPTION_PROTRAIT, 0.0F),
                                                   new OrientationWrapper(CAPTION_LANDSCAPE, 1.0F)};

    /** Needed for storing local data of TemplateData to be set later */
    protected TBScreenDataBean tbScreenDataBean;
    /** Used to check which field is being used */
    public static int ROW_FIELD = 1;
    /** Used to check which field is being used */
    public static int COL_FIELD = 2;

    public TemplateTabPanelBase() {
        super();
    }

    /** Sets the Template data to all the screen controls.
         @param templateData TemplateDataBean defining the Template to be displayed on the screen
     */
    protected abstract void readDataFromBean(TemplateDataBean templateData);

    /**
     * Used to add the appropriate BindingTypeWrapper to the bindings combo.
     * @param rows int
     * @param cols int
     */
    public BindingTypeWrapper[] getBindingTypeWrappers(int rows,int cols) {

        BindingTypeWrapper[] bindingTypeWrappers = null;
        // rows & -rows isolates the lowest set bit, so it equals rows only for a power of two;
        // rows > 1 excludes 1 and 0 (0 & -0 is 0). Example: 4 & -4 is 4, true; 6 & -6 is 2, false.
        boolean isRowPowerOfTwo = ((rows & -rows) == rows && rows > 1) ? true : false;
        boolean isColPowerOfTwo = ((cols & -cols) == cols && cols > 1) ? true : false;

        // Neither dimension is a power of two greater than one, so no binding applies and callers
        // get null, not an empty array.
        if ((isRowPowerOfTwo == false && isColPowerOfTwo == false)) {
            bindingTypeWrappers = null;
        } else {
            // Both dimensions qualify, so all four bindings are offered in bindingsItems order:
            // LEFT, RIGHT, UP, DOWN.
            if (isRowPowerOfTwo == true && isColPowerOfTwo == true) {
                bindingTypeWrappers = new BindingTypeWrapper[4];
                bindingTypeWrappers[0] = bindingsItems[0];
                bindingTypeWrappers[1] = bindingsItems[1];
                bindingTypeWrappers[2] = bindingsItems[2];
                bindingTypeWrappers[3] = bindingsItems[3];

            } else if (isRowPowerOfTwo == true && isColPowerOfTwo == false) {
                bindingTypeWrappers = new BindingTypeWrapper[2];
                bindingTypeWrappers[0] = bindingsItems[2];
                bindingTypeWrappers[1] = bindingsItems[3];

            }else if (isRowPowerOfTwo == false && isColPowerOfTwo == true) {
                bindingTypeWrappers = new BindingTypeWrapper[2];
                bindingTypeWrappers[0] = bindingsItems[0];
                bindingTypeWrappers[1] = bindingsItems[1];

            }
        }
        return bindingTypeWrappers;
    }

    public abstract void setBindingComboBox(TemplateDataBean td);

    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getSource() instanceof TBScreenDataBean) {
            Object object = evt.getNewValue();
            // A null new value means no template is selected, so the screen is locked off and
            // cleared and no bean is read.
            this.lockScreen((object != null));
            if (object == null) {
                clearScreen();
                return;
            }
            readDataFromBean((TemplateDataBean)object);
        } else if (evt.getSource() instanceof TemplateDataBean) {
            // A change from the template bean itself only refreshes the binding combo, since its
            // row or column count may have changed.
            setBindingComboBox((TemplateDataBean)evt.getSource());
        }
    }

   /**
    * Displays the error message to the user with respect to the severity of the exception.
    * @param exception ResponseException
    */
    protected abstract void showErrorMessage(ResponseException exception);

   /**
    * Disables the panel.
    * Subclasses may override this method to clear their own fields.
    */
    protected void clearScreen() {
        setEnabled(false);
    }

    /**
     * Sets the Binding to the Binding Combo.
     */
    protected abstract void setBindings(TemplateDataBean td);
   /**
    * Adds the required listeners to the controls on the panel.
    */
    protected abstract void addListenersToControls();

    /**
     * Used to get BindingTypeWrapper corresponding to the given BindingType.
     * @param bindingType BindingType
     * @return BindingTypeWrapper
     */
    protected BindingTypeWrapper getBindingTypeWrapper(BindingType bindingType) {
        // Iterates in array order and returns the first wrapper whose BindingType equals the
        // argument, or null if none matches.
        if (bindingsItems == null) return null;
        for (int iCounter = 0; iCounter < bindingsItems.length; iCounter ++) {
            if (bindingsItems[iCounter].getBindingType().equals(bindingType))
                return bindingsItems[iCounter];
        }
        return null;
    }

    public class HandleRowColumnLostFocus extends KeyAdapter implements FocusListener {

        private int fieldID;
        private JTextField otherNumeric;

        /**
         * Constructor for HandleRowColumnLostFocus.
         */
        public HandleRowColumnLostFocus(int fieldID, JTextField otherNumeric) {
            this.otherNumeric = otherNumeric;
            this.fieldID = fieldID;
        }

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            JTextField sourceField = (JTextField)e.getSource();
            // The model is updated only when validation passes; on failure
            // handleRowColumnValueChange has already reverted the field text.
            if (handleRowColumnValueChange(fieldID, sourceField, otherNumeric) == true) {
                if (fieldID == ROW_FIELD) {
                    // parseInt throws on an empty field here, although validation treated empty
                    // text as 0 and could pass.
                    tbScreenDataBean.getTemplateDataBean().setRows(Integer.parseInt(sourceField.getText()));
                } else {
                    tbScreenDataBean.getTemplateDataBean().setColumns(Integer.parseInt(sourceField.getText()));
                }
            }
        }
    }

    /**
     * Check the Row/Column combination if the same is invalid then Revert to Previous Value.
     * @param fieldID int
     * @param sourceField JTextField
     * @param otherNumeric JTextField
     * @return boolean
     */
    public boolean handleRowColumnValueChange(int fieldID, JTextField sourceField, JTextField otherNumeric) {

        // This local hides the tbScreenDataBean field and reads the singleton, so both should
        // refer to the same bean.
        TBScreenDataBean tbScreenDataBean = TBScreenDataBean.getInstance();
        int rows, cols;
        if (fieldID == ROW_FIELD) {
            // Empty text is read as 0; non-numeric text throws NumberFormatException out of this
            // method.
            rows = new Integer((sourceField.getText().length()==0?"0":sourceField.getText())).intValue();
            cols = new Integer((otherNumeric.getText().length()==0?"0":otherNumeric.getText())).intValue();
        } else {
            cols = new Integer((sourceField.getText().length()==0?"0":sourceField.getText())).intValue();
            rows = new Integer((otherNumeric.getText().length()==0?"0":otherNumeric.getText())).intValue();
        }

        Template template = tbScreenDataBean.getTemplateDataBean().getTemplate();
        try {
            // Values above the maxima skip the row and column check and revert the edited field.
            if (rows <= TBScreenDataBean.getMaxRow() && cols <= TBScreenDataBean.getMaxCol()) {
                TBScreenDataBean.getInstance().isRowColumnValid(
                        template.getCollectionType(), rows, cols);
            } else {
                if (fieldID == ROW_FIELD) {
                    tbScreenDataBean.getTemplateDataBean().revertRow();
                    sourceField.setText(Integer.toString(tbScreenDataBean.getTemplateDataBean().getRows()));
                } else {
                    tbScreenDataBean.getTemplateDataBean().revertColumn();
                    sourceField.setText(Integer.toString(tbScreenDataBean.getTemplateDataBean().getColumns()));
                }
                return false;
            }
            return true;
        } catch (ResponseException ex) {
            // Only the field being edited is reverted and rewritten from the bean; the other field
            // keeps its text.
            if (fieldID == ROW_FIELD) {
                tbScreenDataBean.getTemplateDataBean().revertRow();
                sourceField.setText(Integer.toString(tbScreenDataBean.getTemplateDataBean().getRows()));
            } else {
                tbScreenDataBean.getTemplateDataBean().revertColumn();
                sourceField.setText(Integer.toString(tbScreenDataBean.getTemplateDataBean().getColumns()));
            }
            showErrorMessage(ex);
        }
        return false;
    }

    class TypeWrapper {
        String displayString;
        boolean type;

        public TypeWrapper(String str, boolean type) {
            this.displayString = str;
            this. type = type;
        }

        public String toString() {
            return displayString;
        }
    }

    class OrientationWrapper {
        String displayString;
        float type;

        public OrientationWrapper(String str, float type) {
            this.displayString = str;
            this.type = type;
        }

        public String toString() {
            return displayString;
        }
    }

    public class BindingTypeWrapper {

        private BindingType bindingType;

        /**
         * Creates a BindingTypeWrapper object.
         * @param bindingType BindingType - Holder for the required type.
         */
        public BindingTypeWrapper(BindingType bindingType) {
            this.bindingType = bindingType;
        }

        public BindingType getBindingType() {
            return bindingType;
        }

        public boolean equals(Object object) {
            if (!(object instanceof BindingTypeWrapper)) return false;
            // Equality and hashCode both use only the internal value, so wrappers of the same
            // binding type are interchangeable in combos and maps.
            return (this.bindingType.getInternalValue() ==
                    ((BindingTypeWrapper)object).getBindingType().getInternalValue());
        }

        public int hashCode() {
            return this.bindingType.getInternalValue();
        }

        public String toString() {
            // The display text is looked up by the binding type's toString key; a missing key
            // makes getString throw.
            return resourceBundle.getString(bindingType.toString());
        }
    }
}
