/*
 * Exception whose message starts with the number of the failing constraint.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class ConstrException extends Exception {
    public ConstrException(String message, String number) {
        super("Error in constraint number "+number+" : "+message);
    }
}
