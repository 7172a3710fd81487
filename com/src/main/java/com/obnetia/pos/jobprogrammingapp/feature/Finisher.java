/*
 * Abstract base for finisher feature panels. A class property read once decides whether a tray
 * combo box exists. The constructor builds that box and then lays out a titled section whose body
 * panel subclasses fill through layoutFinisherWidjects.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public abstract class Finisher extends SimpleGuiFeature
{
  
  private JComboBox m_trayCmb;


  protected static final String JT_FEATURE_FINSHER_TRAY_EXIST = "finishing.Finisher.Tray.exist";
  protected static boolean m_isFinisherTrayShown = true;

  static
  {
    // Read once when the class loads and shared by every finisher; when false the tray combo box
    // is never created.
    m_isFinisherTrayShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_FINSHER_TRAY_EXIST);
  }

  public Finisher()
  {
    try
    {
      // jbInit must run before layoutComponents so the tray box exists when subclasses place it;
      // any exception is only printed.
      jbInit();
      layoutComponents();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  protected void jbInit()
  {
    if(m_isFinisherTrayShown)
    {
      m_trayCmb = m_UIToolkit.createComboBox();
      fillTraysValues(m_trayCmb);
    }
  }


  protected void layoutComponents()
  {

    featureParamsPanel.setLayout(new BorderLayout());
    featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.
        getString("Finishing_Title")), BorderLayout.NORTH);

    JPanel main = new JPanel();
    layoutFinisherWidjects(main);
    featureParamsPanel.add(main, BorderLayout.CENTER);
  }


  /**
   * Lays out the finisher specific components of the derived class
   * into the given panel.
   */
  protected abstract void layoutFinisherWidjects(JPanel main);


    /** Empty by default; derived classes may fill the trays combo box. */
    protected void fillTraysValues(JComboBox traysCmb)
    {
    }


  public String getTitle()
  {
    return m_resourceBundle.getString("Finishing_Title");
  }


  /**
   * Create user Testable names for all relevant component in inheritters
   */
  protected void setGuiTestablityNames()
  {
    // The flag guard keeps the null combo box from being touched when trays are hidden.
    if(m_isFinisherTrayShown)
      m_trayCmb.setName(JobProgrammingIDsDefs.finisherTraysComboBox.getID());
  }


  public JComboBox getTraysComboBox()
  {
    // Null when the tray property is false.
    return m_trayCmb;
  }

}
