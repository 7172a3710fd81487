/*
 * Turns an integer request code plus either a template or a pair of names into one of five
 * ImpositionBuilderRequest kinds; each overload handles only some codes and returns null for the
 * rest, so callers must check the result.
 */
package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.imposition.template.Template;

/**
 * Makes the template request of a request code: 0 add, 1 remove, 2 rename, 3 duplicate,
 * 4 update. Null for a code that does not take the given arguments.
 */
public class RequestFactory {

    public static final int REQUEST_ADD = 0;
    public static final int REQUEST_REMOVE = 1;
    public static final int REQUEST_RENAME = 2;
    public static final int REQUEST_DUPLICATE = 3;
    public static final int REQUEST_UPDATE = 4;

    /**
     * Template form: add and update pass the whole template, while remove passes only its name;
     * rename and duplicate fall to null here. A null template throws NullPointerException for
     * remove, where its name is read.
     */
    public static ImpositionBuilderRequest createRequest(int requestCode, Template template) {
        switch (requestCode) {
            case REQUEST_ADD:
                return new ImpositionCreateRequest(template);
            case REQUEST_REMOVE:
                return new ImpositionRemoveRequest(template.getTemplateName());
            case REQUEST_UPDATE:
                return new ImpositionUpdateRequest(template);
            default:
                return null;
        }
    }

    /**
     * Name form: remove ignores newTemplateName, and add or update return null here; for example,
     * code 4 with two names gives null.
     */
    public static ImpositionBuilderRequest createRequest(int requestCode, String templateName, String newTemplateName) {
        switch (requestCode) {
            case REQUEST_REMOVE:
                return new ImpositionRemoveRequest(templateName);
            case REQUEST_RENAME:
                return new ImpositionRenameRequest(templateName, newTemplateName);
            case REQUEST_DUPLICATE:
                return new ImpositionDuplicateRequest(templateName, newTemplateName);
            default:
                return null;
        }
    }
}
