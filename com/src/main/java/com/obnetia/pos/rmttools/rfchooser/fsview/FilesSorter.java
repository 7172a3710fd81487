/*
 * Orders a list of FSElement objects for display by splitting it into groups by element type and
 * sorting each group on its own. Types 3, 4, 2 and 5 form one group, ordered by the drive letter
 * in parentheses at the end of the displayed name. Types 7, 1 and 6 then follow, each as its own
 * group, ordered by displayed name with case ignored. Elements of any other type are left out of
 * the result. The two comparators are static instances shared by all calls, and a main method
 * tries the drive-letter pattern on one sample string.
 */
package com.obnetia.pos.rmttools.rfchooser.fsview;

import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilesSorter {

    private static Comparator file_comparator = new FileComparator();
    private static Comparator drive_comparator = new DriveComparator();

    public FilesSorter() {
    }

    //each group of element types is sorted separately, groups are appended in a fixed order:
    public static ArrayList sort( ArrayList list )
    {
        // A new list is built and the input list is only read. Because Collections.sort is stable,
        // elements that compare equal keep their input order.
        ArrayList sorted_list = new ArrayList();
        // Types are mixed within this group: a type 2 element with (C:) sorts before a type 3
        // element with (D:), because only the letter is compared.
        ArrayList part_list = extractPart( list, new int[] { 3, 4, 2, 5 } );
        if( part_list.size() > 0 ) {
            Collections.sort( part_list, drive_comparator );
            sorted_list.addAll( part_list );
        }

        part_list = extractPart( list, new int[] { 7 } );
        if( part_list.size() > 0 ) {
            Collections.sort( part_list, file_comparator );
            sorted_list.addAll( part_list );
        }

        part_list = extractPart( list, new int[] { 1 } );
        if( part_list.size() > 0 ) {
            Collections.sort( part_list, file_comparator );
            sorted_list.addAll( part_list );
        }

        part_list = extractPart( list, new int[] { 6 } );
        if( part_list.size() > 0 ) {
            Collections.sort( part_list, file_comparator );
            sorted_list.addAll( part_list );
        }

        return sorted_list;
    }

    /**
     * Scans the whole list once per call and keeps input order. Each element is added at most
     * once, because every types array passed in holds distinct values.
     */
    private static ArrayList extractPart( ArrayList list, int[] types )
    {
        ArrayList part = new ArrayList();

        //get all elements of the selected types:
        for( int i = 0; i < list.size(); i++ ) {
            FSElement el = ( FSElement )list.get( i );
            for( int j = 0; j < types.length; j++ ) {
                if( el.getType() == types[j] ) {
                    part.add( el );
                }
            }
        }
        return part;
    }


    private static class FileComparator implements Comparator {

        public FileComparator() {
        }

        public int compare(Object o1, Object o2) {

            FSElement el1 = ( FSElement )o1;
            FSElement el2 = ( FSElement )o2;

            // Case is ignored, so "abc" and "ABC" compare equal and keep their input order.
            return el1.getDisplayedName().compareToIgnoreCase( el2.getDisplayedName() );
        }

    }

    private static class DriveComparator implements Comparator {

        /**
         * Matches one upper-case letter and a colon inside parentheses, for example (C:).
         */
        private Pattern pattern = Pattern.compile( "\\([A-Z]:\\)" );

        public DriveComparator() {
        }

        public int compare(Object o1, Object o2) {

            FSElement el1 = ( FSElement )o1;
            FSElement el2 = ( FSElement )o2;

            String name1 = el1.getDisplayedName();
            String name2 = el2.getDisplayedName();

            String drive_letter_1 = extractLetter( name1 );
            String drive_letter_2 = extractLetter( name2 );

            // Both strings share the parentheses and colon, so the letter alone decides the order,
            // with case ignored.
            return drive_letter_1.compareToIgnoreCase( drive_letter_2 );
        }

        private String extractLetter( String driveName )
        {
            // Names without a drive suffix get (Z:), which puts them after A through Y and level
            // with Z.
            String res = "(Z:)";
            //remove name and leave only letter, taken from the last 4 characters:
            driveName = driveName.substring( driveName.length() - 4 );
            Matcher matcher = pattern.matcher( driveName );

            //there are always only one match:
            if( matcher.find() ) {
                int start = matcher.start();
                int end = matcher.end();
                res = driveName.substring( start, end );
            }
            return res;
        }
        
    }

    /**
     * Prints each match found in the last four characters of a sample name. Here that is (J:) with
     * length 4, while the earlier (K:) is cut off by the substring.
     */
    public static void main(String[] args) {
        String input = "Cm on 'Host(K:)share01\\Pos'(J:)";

        input = input.substring( input.length() - 4 );
        Pattern pattern = Pattern.compile( "\\([A-Z]:\\)" );
        Matcher matcher = pattern.matcher( input );

        //there are always only one match:
        while( matcher.find() ) {
            int start = matcher.start();
            int end = matcher.end();
            String letter = input.substring( start, end );
            System.out.println( letter + "  " + letter.length() );
        }
    }

}
