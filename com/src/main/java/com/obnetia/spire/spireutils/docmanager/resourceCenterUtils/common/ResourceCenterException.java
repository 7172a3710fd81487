package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * Thrown when a resource center request cannot be built or its reply cannot be read.
 */
public class ResourceCenterException extends Exception {

    public ResourceCenterException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so getCause returns it.
     */
    public ResourceCenterException(String message, Throwable cause) {
        super(message, cause);
    }
}
