package com.obnetia.ibex.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * Spinner drawn through "IBSpinnerUI" that repaints itself when its editor gains or loses focus.
 */
public class IBSpinner extends JSpinner {
    private static final String	uiClassID = "IBSpinnerUI";

  private boolean		autoRepeatEnabled = true;

  public IBSpinner() {
    super();
    registerFocusRenderer();
  }
  
  /**
   * Creates a new <CODE>JSpinner</CODE> with the specified model.
   */
  public IBSpinner(SpinnerModel model) {
    super(model);
    registerFocusRenderer();
  }
  
  public void setAutoRepeatEnabled (boolean enabled) {
    this.autoRepeatEnabled = enabled;
  }
  
  public boolean isAutoRepeatEnabled() { return autoRepeatEnabled; }
  
  @Override
  public void setModel(SpinnerModel model) {
    // A new model can bring a new editor, so the focus listener has to be attached again.
    super.setModel(model);
    registerFocusRenderer();
  }

  /**
   * Returns the suffix used to construct the name of the UI class used
   * to render this component. Return the string "IBSpinnerUI".
   *
   * @return the string "IBSpinnerUI"
   */
  @Override
  public String getUIClassID() {
    return uiClassID;
  }

  /**
   * Each call adds a fresh listener to the current editor's first child; calling it twice on the
   * same editor gives duplicate repaints.
   */
  private	void	registerFocusRenderer() {
    FocusListener	fl = new FocusListener(){
      /**
       * Handler that is notified when the spinner 
       * gets the focus.
       * @param ev the associated event.
       * @see FocusEvent
       */
      @Override
      public void focusGained(FocusEvent ev) {
        IBSpinner.this.repaint();
    }

      /**
       * Handler that is notified when the spinner looses the focus .
       * @param ev the associated event.
       * @see FocusEvent
       */
      @Override
      public void focusLost(FocusEvent ev) {
        IBSpinner.this.repaint();
      }    
    };
    
    setFocusable(true);
    JComponent comp = getEditor();
    // Only a borderless panel editor with at least one child is hooked; other editors get no focus
    // repaint.
    if (comp instanceof JPanel && comp.getBorder() == null
      && comp.getComponentCount() > 0
    ) {
      comp = (JComponent)comp.getComponent(0);
      comp.setFocusable(true);
      comp.addFocusListener(fl);
    }
  } // registerFocusRenderer
  
  @Override
  protected JComponent createEditor (SpinnerModel model) {
    return super.createEditor(model);
  }
  
  
}
