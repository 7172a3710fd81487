/*
 * Checks how DataDoc groups become typed ComplexObject subclasses and back. The group's type
 * selects the class, and mismatched types are refused. A LAB calibration survives a write and a
 * re-read, and missing parameters leave defaults in place.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import org.junit.Test;

public class ComplexObjectTest {

    /**
     * Makes a group named Size with the given type and three parameters of different kinds, so
     * each typed getter can be checked against its wrapper type.
     */
    private IDataGroup group(String type) throws Exception {
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        IDataGroup group = doc.getBody().addIDataGroup("Size", type);
        group.addIDataParam("Paper_Size", "A3");
        group.addIDataParam("LeadingEdge", 2);
        group.addIDataParam("PaperHeight", 420.0f);
        return group;
    }

    @Test
    public void theGroupTypeGivesTheTypedObject() throws Exception {
        // The type PaperSizeInfo, not the group name Size, picks the class.
        ComplexObject obj = ComplexObject.getComplexObject(group("PaperSizeInfo"));
        assertTrue(obj instanceof PaperSizeInfo);
        PaperSizeInfo info = (PaperSizeInfo) obj;
        assertEquals("A3", info.getPaper_Size());
        assertEquals(new Integer(2), info.getLeadingEdge());
        assertEquals(new Float(420.0f), info.getPaperHeight());
    }

    @Test
    public void aGroupOfAnotherTypeIsRefused() throws Exception {
        // An unknown type yields null from the factory, while initData on a group of another known
        // type throws ComplexObjException instead.
        assertNull(ComplexObject.getComplexObject(group("NoSuchInfo")));
        try {
            new PaperSizeInfo().initData(group("TrayInfo"));
            fail("a TrayInfo group taken as a PaperSizeInfo");
        } catch (ComplexObjException expected) {
        }
    }

    @Test
    public void aSavedLabCalibrationKeepsItsPointsWhenLoaded() throws Exception {
        CalibrationDataLAB saved = new CalibrationDataLAB();
        // SeparationPoints is an inner class, so it is created through the instance that will own
        // it.
        CalibrationData.SeparationPoints cyan = saved.new SeparationPoints(CalibrationData.CYAN_CM);
        cyan.addNewPoint(20f, 30f);
        saved.getCalculatePoints().put(CalibrationData.CYAN_CM, cyan);
        IDataGroup table = DataDocFactory.getInstance().createDataDoc().getBody()
                .addIDataGroup("CalibrationTableInfo", "");
        // Writes into an empty group named CalibrationTableInfo, which parseData then reads into a
        // fresh object.
        saved.addToIDataGroup(table);

        CalibrationDataLAB loaded = new CalibrationDataLAB();
        loaded.parseData(table);
        CalibrationData.SeparationPoints points =
                (CalibrationData.SeparationPoints) loaded.getCalculatePoints().get(CalibrationData.CYAN_CM);
        // The single point (20, 30) written for cyan must come back.
        assertEquals(1, points.getPoints().size());
    }

    @Test
    public void aDestinationWithoutStatusKeepsItsDefaults() throws Exception {
        // Only DestinationName and Exist are set. Status and availability are absent, so their
        // defaults of 0 and false must stay.
        IDataGroup group = DataDocFactory.getInstance().createDataDoc().getBody()
                .addIDataGroup("Destination", "");
        group.addIDataParam("DestinationName", "Top");
        group.addIDataParam("Exist", true);
        FinisherDestination destination = new FinisherDestination();
        destination.initData(group);
        assertTrue(destination.isExists());
        assertEquals(0, destination.getStatus());
        assertEquals(false, destination.isAvailable());
    }
}
