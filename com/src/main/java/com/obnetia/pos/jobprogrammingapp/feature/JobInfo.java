/*
 * Builds and drives the job information panel: title, sender, account, recipient, comments and a
 * clickable link field, each tied to a job data key. jbInit lays out the widgets and wires their
 * listeners. init clears the cached values and fills the account and recipient completion lists
 * from named repositories, which doOnAppClosing writes back. setView and updateView copy job
 * values into the widgets and the m_ fields, while the listeners compare widget text with those
 * fields and report differences through fireFeaturePropertyChanged; the static getReportData turns
 * the same keys into labelled report rows.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.ACEditorValueChangedListener;
import com.obnetia.pos.ui.AutoCompletionEditor;
import com.obnetia.spire.javabase.resourcesparserutils.ResourceRepositoryBase;
import com.obnetia.spire.javabase.utils.BrowserControl;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class JobInfo extends SimpleGuiFeature {

  /**
   * commentsFilter is built with this limit, and setView and updateView cut loaded comments to it,
   * so a 620-character stored comment shows only its first 500 characters.
   */
  protected static final int MAX_NUM_COMMENT_CHARS = 500;
  /**
   * Shared limit for the title, sender, account and recipient values: setView and updateView keep
   * only the first 40 characters, so a 52-character title is shown as characters 0 to 39.
   */
  protected static final int MAX_NUM_JOB_INFO_CHARS = 40;

  /**
   * Layout helper created in jbInit that places every row of this feature into featureParamsPanel.
   */
  protected FeaturePanel fp = null;
  JTextField jobTitleSTextField = m_UIToolkit.createTextField();
  JTextField senderSTextField = m_UIToolkit.createTextField();
  /**
   * Both editors are created in jbInit rather than here, so loadDataFromCacheManager and
   * setGuiTestablityNames rely on the constructor having already run jbInit.
   */
  AutoCompletionEditor accountAutoCompletionEditor = null;
  AutoCompletionEditor recipientAutoCompletionEditor = null;
  /**
   * Repository names passed to ResourceRepositoryBase.getInstance; the same names are used to load
   * the lists in loadDataFromCacheManager and to save them in doOnAppClosing.
   */
  private final String RECIPIENT_CACHE_NAME = "RECIPIENT";
  private final String ACCOUNT_CACHE_NAME = "ACCOUNT";

  /**
   * Completion lists are created only by loadDataFromCacheManager and handed to the editors; they
   * stay null until init runs, and doOnAppClosing saves these same list objects.
   */
  private ArrayList m_accountList = null;
  private ArrayList m_RecipientList = null;

  JTextArea jobCommentsSTextArea = m_UIToolkit.createTextArea();


  /**
   * Length-limiting documents; jbInit installs only the title, sender and comment filters on their
   * widgets.
   */
  STextFieldFilter jobTitleFilter = new STextFieldFilter(MAX_NUM_JOB_INFO_CHARS);
  STextFieldFilter senderFilter = new STextFieldFilter(MAX_NUM_JOB_INFO_CHARS);
  STextFieldFilter accountFilter = new STextFieldFilter(MAX_NUM_JOB_INFO_CHARS);
  STextFieldFilter recipientFilter = new STextFieldFilter(MAX_NUM_JOB_INFO_CHARS);
  STextFieldFilter commentsFilter = new STextFieldFilter(MAX_NUM_COMMENT_CHARS);

  /**
   * Last value known from the job for each field, set by setView and updateView. The listeners
   * fire a change only when the widget text differs from these, and the listeners never update
   * them.
   */
  protected String m_jobTitle = "";
  protected String m_sender = "";
  protected String m_account = "";
  protected String m_recipient = "";
  protected String m_comments = "";

  /**
   * Style for the link text (Tahoma 11, underlined, blue), shared by every insert into
   * m_defaultStyledDoc; a click turns its colour purple, and loading a job turns it back to blue.
   */
  SimpleAttributeSet m_simpleAtteSet;
  JTextField jobLinkTextField;
  DefaultStyledDocument m_defaultStyledDoc;


  //Construct the bean
  public JobInfo() {
    try {
      // Builds the widgets and listeners; an exception is only printed, which leaves a partly
      // built panel.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }




  @Override
  public void init(JTModel model) {
    // Reset so that the first edit after init is compared against empty values rather than against
    // those of a previous job.
    m_jobTitle = "";
    m_sender = "";
    m_account = "";
    m_recipient = "";
    m_comments = "";

    // Requires jbInit to have created both completion editors, because the loaded lists are pushed
    // straight into them.
    loadDataFromCacheManager();
  }

  protected void loadDataFromCacheManager()
  {
    // Each repository loads its stored entries into a fresh list, which then becomes that editor's
    // suggestion data, recipient first and then account.
    ResourceRepositoryBase repository=ResourceRepositoryBase.getInstance(RECIPIENT_CACHE_NAME);
    m_RecipientList=new ArrayList();
    repository.loadData(m_RecipientList);
    recipientAutoCompletionEditor.setData(m_RecipientList);

    repository=ResourceRepositoryBase.getInstance(ACCOUNT_CACHE_NAME);
    m_accountList=new ArrayList();
    repository.loadData(m_accountList);
    accountAutoCompletionEditor.setData(m_accountList);
  }

  @Override
  protected void setGuiTestablityNames() {
    // Assigns the IDs from JobProgrammingIDsDefs used by GUI tests; jobLinkTextField exists only
    // after jbInit, so this must run after construction.
    jobTitleSTextField.setName(JobProgrammingIDsDefs.jobTitleTextField.getID());
    senderSTextField.setName(JobProgrammingIDsDefs.senderTextField.getID());
    recipientAutoCompletionEditor.setTestabilityIds(JobProgrammingIDsDefs
        .recipientAutoComplet_textField,
        JobProgrammingIDsDefs.recipientAutoComplet_popup_id);
    accountAutoCompletionEditor.setTestabilityIds(JobProgrammingIDsDefs
        .accountAutoComplet_textField,
        JobProgrammingIDsDefs.accountAutoComplet_popup_id);
    jobCommentsSTextArea.setName(JobProgrammingIDsDefs.jobCommentsTextArea.getID());
    jobLinkTextField.setName(JobProgrammingIDsDefs.jobLinkTextField.getID());
  }

  @Override
  public Vector getFeatureKeyNames() {
    // Keys this feature reads and writes: OwnerJobName holds the sender and JobNameForDisplay
    // holds the job title.
    Vector resVector = new Vector();
    resVector.addElement("Account");
    resVector.addElement("JobComments");
    resVector.addElement("OwnerJobName");
    resVector.addElement("Recipient");
    resVector.addElement("JobNameForDisplay");
    resVector.addElement("JobLink");
    return resVector;
  }

  //Component initialization
  protected void jbInit() throws Exception {
    // Both completion editors are created before any listener below is attached to them.
    accountAutoCompletionEditor = m_UIToolkit.createAutoCompletionEditor(127);
    recipientAutoCompletionEditor = m_UIToolkit.createAutoCompletionEditor(127);


    // Pressing Enter in the title field and leaving it both run the same comparison and may fire
    // the same change.
    jobTitleSTextField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jobTitleSTextField_actionPerformed(e);
      }
    });
    jobTitleSTextField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        jobTitleSTextField_leave(e);
      }
    });
    senderSTextField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        senderSTextField_actionPerformed(e);
      }
    });
    senderSTextField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        senderSTextField_leave(e);
      }
    });
    // The completion editors report a settled value through this callback instead of through focus
    // or action events.
    recipientAutoCompletionEditor.addEditorValueChangedListener(
      new ACEditorValueChangedListener() {
      public void valueChanged(String new_value) {
        recipentEditor_actionPerformed(new_value);
      }
    });
    accountAutoCompletionEditor.addEditorValueChangedListener(
      new ACEditorValueChangedListener() {
      public void valueChanged(String new_value) {
        accountEditor_actionPerformed(new_value);
      }
    });
    jobCommentsSTextArea.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        jobCommentsSTextArea_leave(e);
      }
    });
    // Replacing a widget's document installs its length filter and discards any text already in
    // it, so this happens before any value is loaded.
    jobTitleSTextField.setDocument(jobTitleFilter);
    senderSTextField.setDocument(senderFilter);
    jobCommentsSTextArea.setDocument(commentsFilter);
    jobCommentsSTextArea.setLineWrap(true);
    jobCommentsSTextArea.setWrapStyleWord(true);
    jobCommentsSTextArea.setRows(5);
    // Rows are added top to bottom: title, sender, account, recipient, comments and then the link,
    // each separated by a 6-pixel strut.
    fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
    fp.setLeftMargin(20);
    fp.setRightMargin(20);
    fp.addTitle("Job_Info");

    fp.addTextField("Job_Title_", jobTitleSTextField);
    fp.add(Box.createVerticalStrut(6));
    fp.addTextField("Sender_", senderSTextField);
    fp.add(Box.createVerticalStrut(6));
    fp.addRow("Account_", accountAutoCompletionEditor);
    fp.add(Box.createVerticalStrut(6));
    fp.addRow("Recipient_", recipientAutoCompletionEditor);
    fp.add(Box.createVerticalStrut(6));
    fp.addTextArea("Job_Comments_", jobCommentsSTextArea);

    // The link field gets its own styled document so that its text can be drawn as an underlined
    // hyperlink.
    m_simpleAtteSet = new SimpleAttributeSet();

    jobLinkTextField = m_UIToolkit.createTextField();
     m_defaultStyledDoc = new DefaultStyledDocument();
     StyleConstants.setFontFamily(m_simpleAtteSet, "Tahoma");
     StyleConstants.setFontSize(m_simpleAtteSet, 11);
     StyleConstants.setUnderline(m_simpleAtteSet, true);
     StyleConstants.setForeground(m_simpleAtteSet, Color.BLUE);
     jobLinkTextField.setDocument(m_defaultStyledDoc);
     // Clicking the field opens the link, and leaving the field reports its text.
     jobLinkTextField.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        jobLinkTextPane_mouseClicked(e);
      }
    });

    jobLinkTextField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        jobLinkTextPane_leave(e);
      }
    });
    fp.add(Box.createVerticalStrut(6));
    fp.addTextField("URL_", jobLinkTextField);


  }

  /**
   * Opens a non-empty trimmed URL in the browser, then redraws the existing text in purple to mark
   * it visited; an empty field is still recoloured. Any exception is printed, and if the browser
   * call throws, the recolour is skipped.
   */
  void jobLinkTextPane_mouseClicked(MouseEvent e) {
    try {
      String url = jobLinkTextField.getText().trim();
      if (url.length() > 0) {
        BrowserControl.displayURL(url);
      }
      // Show the link as visited
      StyleConstants.setForeground(m_simpleAtteSet, new Color(128, 0, 128));
      // Replacing the whole content with its own text changes only the attributes. setForeground
      // above already changed the shared set, so later inserts stay purple until setView or
      // updateView reset it.
      m_defaultStyledDoc.replace(0, m_defaultStyledDoc.getLength(), m_defaultStyledDoc.getText(0,
          m_defaultStyledDoc.getLength()), m_simpleAtteSet);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Unlike the other fields, the link is reported on every focus loss, trimmed of surrounding
   * spaces, without comparison to a previous value.
   */
  void jobLinkTextPane_leave(FocusEvent e) {
    Hashtable valuesChanged = new Hashtable();
    String link = jobLinkTextField.getText().trim();
    valuesChanged.put("JobLink", link);
    fireFeaturePropertyChanged(valuesChanged);
    System.out.println("Fired: " + link);
  }

  //Report methods
  public static Vector getReportData(JTModel model, JobData data) {
    // Builds six report rows in a fixed order (title, sender, account, recipient, comments, link),
    // each labelled from the resource bundle and using an empty string for a missing value. An
    // exception stops the list early, but the rows built so far are still returned.
    Vector resVector = new Vector();
    try {
      ReportData reportData;
      String value = (String) data.getCurrentValue("JobNameForDisplay");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("Job_Title_"), value, 0);
      resVector.addElement(reportData);

      value = (String) data.getCurrentValue("OwnerJobName");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("Sender_"), value, 0);
      resVector.addElement(reportData);

      value = (String) data.getCurrentValue("Account");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("Account_"), value, 0);
      resVector.addElement(reportData);

      value = (String) data.getCurrentValue("Recipient");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("Recipient_"), value, 0);
      resVector.addElement(reportData);

      value = (String) data.getCurrentValue("JobComments");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("Job_Comments_"), value, 0);
      resVector.addElement(reportData);

      value = (String) data.getCurrentValue("JobLink");
      if (value == null) {
        value = "";
      }
      reportData = new ReportData(m_resourceBundle.getString("URL_"), value, 0);
      resVector.addElement(reportData);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return resVector;
  }

  @Override
  public String getTitle() {
    return m_resourceBundle.getString("Job_Info");
  }

  @Override
  public String setView(JobData data) {
    try {
      if (data != null) {
        String value;
        value = (String) data.getCurrentValue("JobNameForDisplay");
        if (value == null) {
          jobTitleSTextField.setText("");
        }
        else {
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          jobTitleSTextField.setText(value);
          m_jobTitle = value;
        }

        value = (String) data.getCurrentValue("JobComments");
        if (value == null) {
          jobCommentsSTextArea.setText("");
        }
        else {
          if (value.length() > MAX_NUM_COMMENT_CHARS) {
            value = value.substring(0, MAX_NUM_COMMENT_CHARS);
          }
          jobCommentsSTextArea.setText(value);
          m_comments = value;
        }

        value = (String) data.getCurrentValue("OwnerJobName");
        if (value == null) {
          senderSTextField.setText("");
        }
        else {
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          senderSTextField.setText(value);
          m_sender = value;
        }

        value = (String) data.getCurrentValue("Account");
        if (value == null) {
          accountAutoCompletionEditor.setSelectedValue("");
        }
        else {
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          accountAutoCompletionEditor.setSelectedValue(value);
          value = (String) data.getCurrentValue("Account");
          m_account = value;
        }

        value = (String) data.getCurrentValue("Recipient");
        if (value == null) {
          recipientAutoCompletionEditor.setSelectedValue("");
        }
        else {
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          recipientAutoCompletionEditor.setSelectedValue(value);
          m_recipient = value;
        }

        // The shared style may still be purple from a click, so it is set back to blue before the
        // link for the new job is inserted.
        StyleConstants.setForeground(m_simpleAtteSet, Color.BLUE);
        // The document is cleared first, so a missing link leaves the field empty, because an
        // empty string is then inserted.
        m_defaultStyledDoc.remove(0, m_defaultStyledDoc.getLength());

        value = (String) data.getCurrentValue("JobLink");
        if (value == null)
        value = "";

        m_defaultStyledDoc.insertString(0,value,m_simpleAtteSet);

      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public void clearView() {
    // Only the link field is cleared; the other widgets keep their text.
    jobLinkTextField.setText("");
  }

  @Override
  public String updateView(Hashtable currentValues) {
    super.updateView(currentValues);
    try {
      String value;
      if (currentValues != null) {
        if (currentValues.containsKey("JobNameForDisplay")) {
          value = (String) currentValues.get("JobNameForDisplay");
          m_jobTitle = value;
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          jobTitleSTextField.setText(value);

        }
        if (currentValues.containsKey("JobComments")) {

          value = (String) currentValues.get("JobComments");
          m_comments = value;
          if (value.length() > MAX_NUM_COMMENT_CHARS) {
            value = value.substring(0, MAX_NUM_COMMENT_CHARS);
          }
          jobCommentsSTextArea.setText(value);

        }
        if (currentValues.containsKey("OwnerJobName")) {
          value = (String) currentValues.get("OwnerJobName");
          m_sender = value;
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          senderSTextField.setText(value);

        }
        if (currentValues.containsKey("Account")) {
          value = (String) currentValues.get("Account");
          m_account = value;
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          accountAutoCompletionEditor.setSelectedValue(value);

        }
        if (currentValues.containsKey("Recipient")) {
          value = (String) currentValues.get("Recipient");
          m_recipient = value;
          if (value.length() > MAX_NUM_JOB_INFO_CHARS) {
            value = value.substring(0, MAX_NUM_JOB_INFO_CHARS);
          }
          recipientAutoCompletionEditor.setSelectedValue(value);
        }
        // Same reset as in setView: blue style, clear the document, then insert the new link text.
        if (currentValues.containsKey("JobLink")) {

          value = (String) currentValues.get("JobLink");
          StyleConstants.setForeground(m_simpleAtteSet, Color.BLUE);
          m_defaultStyledDoc.remove(0, m_defaultStyledDoc.getLength());
          m_defaultStyledDoc.insertString(0,value,m_simpleAtteSet);
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return "";
  }

  /**
   * Fires whenever the field text differs from m_jobTitle; a null m_jobTitle also compares
   * unequal. For example, cached 'Flyer' with field 'Flyer 2' fires JobNameForDisplay='Flyer 2',
   * while field 'Flyer' fires nothing.
   */
  void jobTitleSTextField_actionPerformed(ActionEvent e) {
     if (m_jobTitle == null && jobTitleSTextField.getText().length() > 0 ||
       !jobTitleSTextField.getText().equals(m_jobTitle)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("JobNameForDisplay", jobTitleSTextField.getText());
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  /**
   * Same comparison on focus loss. m_jobTitle is not updated here, so pressing Enter and then
   * leaving the field fires twice unless setView or updateView refreshed the cached value in
   * between.
   */
  void jobTitleSTextField_leave(FocusEvent e) {
    if (m_jobTitle == null && jobTitleSTextField.getText().length() > 0 ||
       !jobTitleSTextField.getText().equals(m_jobTitle)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("JobNameForDisplay", jobTitleSTextField.getText());
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  /**
   * Sender counterpart of the title handlers, reported under the OwnerJobName key.
   */
  void senderSTextField_actionPerformed(ActionEvent e) {
       if (m_sender == null && senderSTextField.getText().length() > 0 ||
       !senderSTextField.getText().equals(m_sender)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("OwnerJobName", senderSTextField.getText());
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  void senderSTextField_leave(FocusEvent e) {
       if (m_sender == null && senderSTextField.getText().length() > 0 ||
       !senderSTextField.getText().equals(m_sender)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("OwnerJobName", senderSTextField.getText());
      fireFeaturePropertyChanged(valuesChanged);
    }

  }

  /**
   * Fires Account with the editor's new value when it differs from m_account: cached 'A100' with
   * new value 'A200' fires, while an unchanged value fires nothing.
   */
  void accountEditor_actionPerformed(String new_value) {
       if (m_account == null && new_value.length() > 0 || !new_value.equals(m_account)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("Account", new_value);
      fireFeaturePropertyChanged(valuesChanged);
    }

  }

  /**
   * Fires Recipient with the new value when it differs from the cached recipient.
   */
  void recipentEditor_actionPerformed(String new_value) {
      if (m_account == null && new_value.length() > 0 || !new_value.equals(m_recipient)) {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("Recipient", new_value);
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  /**
   * Comments are compared and reported only on focus loss, because no action listener is attached
   * to the text area.
   */
  void jobCommentsSTextArea_leave(FocusEvent e) {
      if (m_comments == null && jobCommentsSTextArea.getText().length() > 0 ||
      !(jobCommentsSTextArea.getText().equals(m_comments))) {
      Hashtable  valuesChanged = new Hashtable ();
      valuesChanged.put("JobComments", jobCommentsSTextArea.getText());
      fireFeaturePropertyChanged(valuesChanged);
    }

  }
  /**
   * Writes the completion lists back to the repositories they were loaded from. The lists are
   * created only by loadDataFromCacheManager, so init must have run first.
   */
  @Override
  public void doOnAppClosing()
  {
   ResourceRepositoryBase repository=ResourceRepositoryBase.getInstance(this.RECIPIENT_CACHE_NAME);
   repository.saveData(m_RecipientList);
   repository=ResourceRepositoryBase.getInstance(this.ACCOUNT_CACHE_NAME);
   repository.saveData(m_accountList);
  }


}
