/*
 * Resolves the finisher's status entry once, then reshapes finisher widgets by calling private
 * routines through reflection. The constructor scans the "FinisherStatus" optional values for the
 * entry whose logical name equals the build's finisher name, and stores it in finisherInfo for
 * later calls. runMethod takes a method name, fetches that name's argument map from
 * FinishersBuild, and invokes the private method of the same name. Widgets are found in a map
 * keyed by a tray's resource display value, "_" and a component suffix.
 * setFoldTypeOptionWithFinisherName leaves a result that getMethodReturnValue reads, so the read
 * must follow runMethod.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherDestination;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherOperation;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PhysicalFinisher;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public class FinisherPanelExtension {

    /**
     * Supplies the argument maps, the resource strings and the logical finisher name that every
     * routine here relies on.
     */
    FinishersBuild m_finisher;
    /**
     * Holds the first entry whose name matched. If nothing matched, it keeps the last entry read,
     * and it stays null when the list is empty.
     */
    LogicalFinisherInfo finisherInfo;
    /**
     * Only setFoldTypeOptionWithFinisherName assigns this, so the value stays in place through
     * later runMethod calls that assign nothing.
     */
    private Object methodReturnObj = null;

    public FinisherPanelExtension(FinishersBuild finisher, JTModel model) {
        m_finisher = finisher;
        getFinisherStatusInfo(model);
    }

    /**
     * Time of the latest runMethod call, used only for the console print.
     */
    long l1 = 0;

    @SuppressWarnings("unchecked")
    public boolean isMethodExist(String finisherMethod) {

        // True whenever the build has an argument map for the name, whether or not a private
        // method with that name exists here.
        return (m_finisher.getMethodArguments(finisherMethod) == null) ? false : true;

    }

    /*
     * Invokes the private method of this class named finisherMethod, passing it
     * the arguments configured for that method.
     */
    @SuppressWarnings("unchecked")
    public void runMethod(HashMap componentsTypeAndLocation, String finisherMethod) {
        l1 = System.currentTimeMillis();
        System.out.println("l1 = " + l1);
        try {
            // A null map means the name is not configured, and the call returns without doing
            // anything.
            HashMap args = m_finisher.getMethodArguments(finisherMethod);

            if (args == null) {
                return;
            }
            // The target must be declared in this class with exactly (HashMap, HashMap, String).
            // Invoking it from this same class passes the private access check.
            Method method = this.getClass().getDeclaredMethod(
                    finisherMethod, HashMap.class, HashMap.class, String.class);
            method.invoke(this, componentsTypeAndLocation, args, finisherMethod);
        } catch (Exception ex) {
            System.out.println("This method wasn't invoke properly" + finisherMethod);
            ex.printStackTrace();
        }
    }

    private void getFinisherStatusInfo(JTModel model) {

        ValueList optionalValues = model.getOptionalValues("FinisherStatus");
        String logicalFinisherName = m_finisher.getFinisherName();
        // Resets the list cursor so nextValue starts from the first entry.
        optionalValues.rewind();


        for (int i = 0; i < optionalValues.getComplexObjCount(); i++) {
            try {
                // If reading an entry throws, the error is printed and the loop goes on, leaving
                // finisherInfo at its prior value.
                finisherInfo = (LogicalFinisherInfo) optionalValues.nextValue();
                if (finisherInfo.getLogicalFinisherName().equals(
                        logicalFinisherName)) {
                    break;
                }
            } catch (ComplexObjException ex) {
                ex.printStackTrace();
            }
        }
    }

    public Object getMethodReturnValue() {
        return methodReturnObj;
    }

    private void setFoldTypeOptionWithFinisherName(HashMap componentsTypeAndLocation, HashMap args, String finisherMethod) {
        // Hands the whole argument map back as the result, which the caller reads with
        // getMethodReturnValue.
        methodReturnObj = args;
    }

    private void disableComponent(HashMap componentsTypeAndLocation, HashMap args, String finisherMethod) {
        // The key is the resolved SELECTED_TRAY text, "_" and MAIN_COMPONENT. For example, a tray
        // resolving to "Tray1" with MAIN_COMPONENT "Fold" gives "Tray1_Fold".
        JFinisherComboBox foldCombo = (JFinisherComboBox) componentsTypeAndLocation.get(
                m_finisher.getResourcesValue((String) args.get("SELECTED_TRAY")) + "_" + (String) args.get("MAIN_COMPONENT"));
        JFinisherCheckBox staplesCheckBox = (JFinisherCheckBox) componentsTypeAndLocation.get(
                m_finisher.getResourcesValue((String) args.get("SELECTED_TRAY")) + "_" + (String) args.get("DISABLE_COMPONENT"));
        String disableValue = (String) args.get("SELECTED_VALUE");
        String displayValue = m_finisher.getResourcesValue(disableValue);
        String logicalFinisherName = finisherInfo.getLogicalFinisherName();
        // Stays null when the finisher has no logical name, and equals(null) is false, so only the
        // plain display value can then match.
        String displayValueWithFinisherName = null;

        if (logicalFinisherName != null) {
            displayValueWithFinisherName = m_finisher.getResourcesValue(disableValue + "_" + logicalFinisherName);

        }
        // A match on either text disables and unchecks the box. Otherwise the box is only
        // re-enabled and its checked state is left as it was.
        if (((WidgetInfo) ((JComboBox) foldCombo).getSelectedItem()).m_name.equals(displayValue)
                || ((WidgetInfo) ((JComboBox) foldCombo).getSelectedItem()).m_name.equals(displayValueWithFinisherName)) {
            ((JCheckBox) staplesCheckBox).setEnabled(false);
            ((JCheckBox) staplesCheckBox).setSelected(false);

        } else {

            ((JCheckBox) staplesCheckBox).setEnabled(true);
        }
    }

    /**
     * For each tray argument, finds the destination with that tray's name across all physical
     * finishers, then rebuilds the tray's punch combo from the destination's existing Punch
     * operations.
     */
    @SuppressWarnings("unchecked")
    private void setPunchConfigurationOption(HashMap componentsTypeAndLocation, HashMap args, String finisherMethod) {

        Iterator operations;
        FinisherDestination destination = null;
        boolean trayFound = false;
        String trayName = null;


        // Walks TRAY1, TRAY2 and so on until the first missing key. With TRAY1, TRAY2 and TRAY4
        // present, only the first two are processed.
        for (int i = 1; args.get("TRAY" + i) != null; i++) {
            trayName = "TRAY" + i;
            JFinisherComboBox punchCombo = (JFinisherComboBox) componentsTypeAndLocation.get(
                    m_finisher.getResourcesValue((String) args.get(trayName)) + "_Punch");

            trayFound = false;
            for (Iterator finishersIter = finisherInfo.getFinishers(); finishersIter.hasNext();) {
                PhysicalFinisher physical = (PhysicalFinisher) finishersIter.next();
                for (Iterator destinationIter = physical.getDestinations(); destinationIter.hasNext();) {
                    destination = (FinisherDestination) destinationIter.next();

                    // Comparing both sides in lower case makes the tray match case-insensitive.
                    if (destination.getDestinationName().toLowerCase().equals(((String) args.get(trayName)).toLowerCase())) {
                        trayFound = true;
                        break;
                    }
                }

                if (trayFound) {
                    break;
                }
            }
            // destination holds the last one visited even when no tray matched, so the match flag
            // decides whether this tray is skipped.
            if (!trayFound) {

                System.out.println("************************************************************************************************");
                System.out.println("No operation was available to current component. component type = " + args.get("COMPONENT_TYPE")
                        + " in tray " + args.get(trayName));
                System.out.println("************************************************************************************************");

                continue;
            }



            operations = destination.getOperations();
            FinisherOperation operation = null;
            // The prefix builds resource keys, such as prefix + "None" for the default item.
            String punchPrefix = (String) args.get("OPTIONAL_VALUE_PREFIX"),
                    punchData = null,
                    operName = null;
            char punchOptionSelected = ' ';

            // general set off concerning punch options
            ((JComboBox) punchCombo).removeAllItems();
            // Each tray is reset to a disabled combo holding only "None", so a tray without punch
            // operations keeps just that item.
            punchCombo.addItem(new WidgetInfo(m_finisher.getResourcesValue(punchPrefix + "None"), "None"));
            ((JComboBox) punchCombo).setEnabled(false);

            while (operations.hasNext()) {
                operation = (FinisherOperation) operations.next();
                operName = operation.getOperationName();
                if (operName.startsWith("Punch") && operation.isExists()) {
                    // Takes the character at index 7 as the option code. For "PunchXY3" this gives
                    // '3' and the key prefix + "3". A name shorter than 8 characters throws, which
                    // ends all remaining trays inside runMethod's catch.
                    punchOptionSelected = operName.charAt(7);
                    System.out.println("Punch selected  = " + punchOptionSelected);
                    punchData = punchPrefix + punchOptionSelected;

                    // A space code adds nothing, and the combo stays disabled unless another
                    // operation enables it.
                    if (punchOptionSelected != ' ') {
                        ((JComboBox) punchCombo).setEnabled(true);
                        // The item shows the resolved resource text and carries the full operation
                        // name as its value.
                        punchCombo.addItem(new WidgetInfo(m_finisher.getResourcesValue(punchData), operName));
                    }
                }
            }
        }
    }
}
