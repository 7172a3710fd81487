/*
 * Panel with a progress title, a bar and an abort button, used in two modes. showPreviewProgress
 * reports image loading on a 0 to 100 scale with the button hidden. showSaveJobProgress reports
 * saving against a caller-given maximum, with the button shown but disabled until
 * enableAbort(true). Pressing the button fires a ProgressAbortedEvent carrying the last save's
 * display name to each registered ProgressAbortedListener. Listeners are kept copy-on-write, so
 * add and remove swap in a new Vector while firing walks the one it started with.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class ProgressViewDialog extends JPanel implements IProgressView
{
    /**
     * Loaded when the class loads; the message strings below are read from it when each instance
     * is built.
     */
    protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
    private UIToolkit ui = UIToolkit.getUIToolkit();
    private String LOAD_MSG = res.getString("Loading_image");
    private String SAVE_MSG = res.getString("Saving_job");
    /**
     * Placeholder in SAVE_MSG that is replaced by the job's display name.
     */
    private static final String PARAM = "%1%";
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel progressTitle = new JLabel();
    private JProgressBar progressBar = ui.createProgressBar(0, 100);
    private JButton abortButton = ui.createButton();
    private String m_displayName;
    private transient Vector progressAbortedListeners;

    public ProgressViewDialog()
    {
        // Any exception while building the components is printed and swallowed, which can leave
        // the panel partly built.
        try
        {
            jbInit();
            setTestabilityIDs();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        // Non-opaque, so the parent's background shows behind the components.
        setOpaque(false);
        progressTitle.setHorizontalAlignment(SwingConstants.LEFT);
        add(progressTitle);
        add(progressBar);
        abortButton.setText(res.getString("Abort"));
        abortButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                abortButton_actionPerformed(e);
            }
        });
        abortButton.setVisible(false);
        add(abortButton);
    }

    private void setTestabilityIDs()
    {
        abortButton.setName(JobsPreviewlDsDefs.progressAbortBtn.getID());
        progressBar.setName(JobsPreviewlDsDefs.progressBar.getID());
    }

    void abortButton_actionPerformed(ActionEvent e)
    {
        // m_displayName is null if no save progress has been shown yet.
        fireProgressAborted(new ProgressAbortedEvent(this, m_displayName));
    }

    public void showSaveJobProgress(String displayName, int progressMaxValue)
    {
        progressBar.setValue(0);
        progressBar.setMaximum(progressMaxValue);
        // Only the first PARAM occurrence is replaced. quoteReplacement keeps characters such as $
        // and \ in the name literal; for example "A$1" would otherwise be read as a group
        // reference.
        String message = SAVE_MSG.replaceFirst(PARAM, Matcher.quoteReplacement(displayName));
        progressTitle.setText(message);
        m_displayName = displayName;
        abortButton.setVisible(true);
        // Shown but disabled, so aborting is possible only after enableAbort(true).
        abortButton.setEnabled(false);
        setVisible(true);
    }

    public synchronized void setProgress(int progressValue)
    {
        progressBar.setValue(progressValue);
    }

    public void close()
    {
        setVisible(false);
    }

    public void showPreviewProgress()
    {
        progressBar.setValue(0);
        progressBar.setMaximum(100);
        progressTitle.setText(LOAD_MSG);
        abortButton.setVisible(false);
        setVisible(true);
    }

    public void enableAbort(boolean enable)
    {
        abortButton.setEnabled(enable);
    }

    public synchronized void addProgressAbortedListener(
        ProgressAbortedListener l)
    {
        // Copy-on-write: a new copy is stored only when the listener is not already present, so
        // duplicates are ignored. The initial capacity is 2.
        Vector v = progressAbortedListeners == null ? new Vector(2) :
            (Vector)progressAbortedListeners.clone();
        if (!v.contains(l))
        {
            v.addElement(l);
            progressAbortedListeners = v;
        }
    }

    public synchronized void removeProgressAbortedListener(
        ProgressAbortedListener l)
    {
        if (progressAbortedListeners != null &&
                progressAbortedListeners.contains(l))
        {
            // Removes from a copy, so a fire already in progress keeps its own list.
            Vector v = (Vector)progressAbortedListeners.clone();
            v.removeElement(l);
            progressAbortedListeners = v;
        }
    }

    protected void fireProgressAborted(ProgressAbortedEvent e)
    {
        if (progressAbortedListeners != null)
        {
            // Captures the current list once, so listeners added or removed during the loop do not
            // affect this event.
            Vector listeners = progressAbortedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
            {
                ((ProgressAbortedListener)
                listeners.elementAt(i)).progressAborted(e);
            }
        }
    }

}
