package com.obnetia.spire.common.ui.beans;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JPanel;

/**
 * SComplexSpinButton:
 *  - SEditSpinPanel FL- optional number of edit fields delimited by ":"
 *                       edits are aligned horizontally
 *  - SSpinButton FL- horizontally aligned
 * SSpinButton's dimensions are adjusted to fit height of SEditSpinPanel
 */

public class SComplexSpinButton extends JPanel implements Serializable
{
  /**
   * The edit panel and the spin button are created in the constructor, and bInit only arranges
   * them; the button's up and down members get mouse listeners there.
   */
  SSpinButton spinButton;
  SEditSpinPanel editPanel;
  /**
   * Each field holds the thread repeating the current press and is set to null on release, so a
   * release without a running worker does nothing.
   */
  Thread workerUpButton,workerDownButton;

  public SComplexSpinButton()
  {
    // The defaults give a spin button of depth 2 next to two edit fields with one ":" between
    // them.
    this(2, 2);
  }

  public SComplexSpinButton(int depth, int numberOfEdits)
  {
    spinButton = new SSpinButton(depth);
    editPanel = new SEditSpinPanel(numberOfEdits);

    try
      {
        bInit();
      }
    catch (Exception e)
      {
        e.printStackTrace();
      }
  }

  /**
   * This returns 0 when the index names an edit field and -1 otherwise; the range limits what
   * typing may produce and is where increments wrap.
   */
  public int setEditRange(int index, int start, int end, int format)
  {
    return editPanel.setEditProperties(index, start, end, format);
  }

  public void setEditValue(int index, int value)
  {
    editPanel.setEditValue(index, value);
  }

  public int getEditValue(int index)
  {
    return editPanel.getEditValue(index);
  }

  private void bInit()
  {
    setLayout(new GridBagLayout());
    setOpaque(false);

    // Add EDIT PANEL on the left and SPIN BUTTON to the right of it.
    // Only EDIT PANEL is allowed to be resized, while SPIN BUTTON should
    // has constant width.
    GridBagConstraints gbc = new GridBagConstraints(
                                0,
                                0,
                                1,
                                1,
                                1.0,
                                1.0,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.BOTH,
                                new Insets(0,0,0,0),
                                0,
                                0);
    // The edit panel takes all extra width (weightx 1.0); the spin button below reuses the same
    // constraints with weightx 0, so its width stays fixed.
    add(editPanel, gbc);

    gbc.gridx = 1;
    gbc.weightx = 0.0;
    add(spinButton, gbc);

    addButtonsListeners();
  }

  private void addButtonsListeners()
  {
    spinButton.upButton.addMouseListener( new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // Each press starts a new thread; the edit values are then changed off the Swing event
        // thread.
        workerUpButton = new WorkerUpButton();
        workerUpButton.start();
      }
      public void mouseReleased(MouseEvent e)
      {
        if (workerUpButton != null)
          {
            // Interrupting ends the worker's sleep and so its loop; the loop has no other exit.
            workerUpButton.interrupt();
            workerUpButton = null;
          }
      }
    });

    spinButton.downButton.addMouseListener( new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        workerDownButton = new WorkerDownButton();
        workerDownButton.start();
      }
      public void mouseReleased(MouseEvent e)
      {
        if (workerDownButton != null)
          {
            workerDownButton.interrupt();
            workerDownButton = null;
          }
      }
    });
  }

  /**
   * One step happens at once on press, then 500 ms pass before repeating every 50 ms while the
   * button stays held.
   */
  class WorkerUpButton extends Thread
  {
    boolean initialCall = true; // initial call

    public void run()
    {
      try
        {
          while (true)
            {
              // A value of -1 means no edit field has focus, and the step is skipped while the
              // timing goes on.
              int currentEditIndex = editPanel.getCurrentEdit();

              if (currentEditIndex != -1)
                editPanel.increaseValue(currentEditIndex);

              if (initialCall)
                {
                  // initial call - user clicked on a button
                  sleep(500);
                  initialCall = false;
                }
              else
                // loop - user hold the button pressed
                sleep(50);
            }
        }
      catch (InterruptedException ex)
        {
          // button released - stop repeating
        }
    }
  }


  /**
   * This mirrors WorkerUpButton with decreaseValue, and keeps its first-step flag as a local of
   * run.
   */
  class WorkerDownButton extends Thread
  {
    public void run()
    {
      boolean initialCall = true; // initial call

      try
        {
          while (true)
            {
              int currentEditIndex = editPanel.getCurrentEdit();

              if (currentEditIndex != -1)
                editPanel.decreaseValue(currentEditIndex);

              if (initialCall)
                {
                  // initial call - user clicked on a button
                  sleep(500);
                  initialCall = false;
                }
              else
                // loop - user hold the button pressed
                sleep(50);
            }
        }
      catch (InterruptedException ex)
        {
          // button released - stop repeating
        }
    }
  }
}
