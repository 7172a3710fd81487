package com.obnetia.pos.imposition.common.docbean.responses;

/**
 * The server's answer to an ImpositionTemplate request: the function answered and its status
 * code (0 for success) and description.
 */
public class ImpositionBuilderResponse {

    private String functionName;
    /**
     * Starts at 0, so a response whose code is never set reads as success.
     */
    private int code = 0;
    private String description;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
