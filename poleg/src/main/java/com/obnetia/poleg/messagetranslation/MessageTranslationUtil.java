package com.obnetia.poleg.messagetranslation;

import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;
import com.obnetia.pos.utilities.messagetranslation.BaseMessageTranslationUtil;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.ResourceBundle;

/**
 * A specialised version of the BaseMessageTranslationUtil to add the Poleg specific message types here
 * if needed.
 *
 */
public class MessageTranslationUtil extends BaseMessageTranslationUtil
{

    /**
     * The resource bundle which stores the locale specific strings.
     */
     protected static ResourceBundle resourceBundle;


    @Override
    protected String getMediaTypeMessage(UPS ups)
    {
        // Only the Poleg UPS carries the combined media type and coating field; any other UPS
        // falls back to the base lookup.
        if(ups instanceof com.obnetia.poleg.datawrappers.UPS)
        {
            com.obnetia.poleg.datawrappers.UPS polegUPS = (com.obnetia.poleg.datawrappers.UPS)ups;

            // This initial value is always overwritten by the translation below.
            String message = "";
            // GET THE LOCALISED MESSAGE FOR THE POLEG UPS MediaTypeNCoat FIELD
            message = messageTranslation(BaseInternalMessageType.MEDIA_TYPE, polegUPS.getMediaTypeNCoat());
            return message;
        }
        else return super.getMediaTypeMessage(ups);
    }

    @Override
    protected String getWeightMessage(UPS ups)
    {
        // Poleg UPS objects supply their own weight value; other UPS types use the base class
        // message.
        if(ups instanceof com.obnetia.poleg.datawrappers.UPS)
        {
            com.obnetia.poleg.datawrappers.UPS polegUPS = (com.obnetia.poleg.datawrappers.UPS)ups;

            String message = "";
            // GET THE LOCALISED MESSAGE FOR THE POLEG UPS Weight FIELD
            message = messageTranslation(BaseInternalMessageType.WEIGHT, polegUPS.getWeight());
            return message;
        }
        else return super.getWeightMessage(ups);
    }
}
