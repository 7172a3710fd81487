package com.obnetia.pos.SoNET.ServerEmulator.utils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

/**
 * Вспомогательный класс для хранения парсированных файлов из папки Repository
 */

class XMLContainer 
{
    ///////////////////////////////////////////////////////////////////////////
    // Public fields
    ///////////////////////////////////////////////////////////////////////////
    
    public String reqID;
    public String resID;
    public String function;
    public IDataDoc doc;
    public String fileName;
    
    
    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Конструктор
     *
     * @param resID String - RESPONSEID запрошенной функции
     * @param reqID String - REQUESTID запрошенной функции
     * @param function String - Полное имя запрошенной функции (из IDataParam ((FUNCTION)))
     * @param fileName String - Полное имя файла, в котором содержится данная функция
     * @param doc IDataDoc - запрошенная функция
     *
     */

    public XMLContainer(String resID, String reqID, String function, String fileName, IDataDoc doc)
    {
        // The constructor takes resID before reqID, the reverse of the field order. Callers must
        // pass RESPONSEID first.
        this.reqID = reqID;
        this.resID = resID;
        this.function = function;
        this.doc = doc;
        this.fileName = fileName;
    }
}
