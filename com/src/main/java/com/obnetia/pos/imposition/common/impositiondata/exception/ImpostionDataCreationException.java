package com.obnetia.pos.imposition.common.impositiondata.exception;

/**
 * The imposition data of a job could not be made; the cause tells why.
 */
public class ImpostionDataCreationException extends Exception
{
    /**
     * Only a cause is taken; the message comes from the cause's toString.
     */
    public ImpostionDataCreationException(Throwable cause)
    {
        super(cause);
    }
}
