/*
 * Gives Spanish label text for the base table's 30 keys, row for row in the same order.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_es_ES extends SpireResourceBundle {
    
    /**
     * Remove and Delete both map to "Eliminar", and Cancel and Abort both map to "Cancelar".
     * Unlike the other locale tables in this package, OK gets its own word here, "Aceptar".
     */
    static final Object[][] contents = new String[][]{
		{
			"Assign_to_position","Asignar a posici\u00F3n"
		},
		{
			"Edit","Editar"
		},
		{
			"Remove","Eliminar"
		},
		{
			"Add","A\u00F1adir"
		},
		{
			"New","Nuevo"
		},
		{
			"Bottom","Inferior"
		},
		{
			"Down","Abajo"
		},
		{
			"Up","Arriba"
		},
		{
			"Top","Superior"
		},
		{
			"Replace","Sustituir"
		},
		{
			"Rename","Renombrar"
		},
		{
			"Duplicate","Duplicar"
		},
		{
			"Save","Guardar"
		},
		{
			"Delete_position","Eliminar posici\u00F3n"
		},
		{
			"Export","Exportar"
		},
		{
			"Import","Importar"
		},
		{
			"Last","\u00DAltima"
		},
		{
			"Forward","Adelante"
		},
		{
			"Back","Atr\u00E1s"
		},
		{
			"First","Primera"
		},
		{
			"Delete","Eliminar"
		},
		{
			"OK","Aceptar"
		},
		{
			"Yes","S\u00ED"
		},
		{
			"No","No"
		},
		{
			"Cancel","Cancelar"
		},
		{
			"Continue","Continuar"
		},
		{
			"Abort","Cancelar"
		},
		{
			"Message","Mensaje"
		},
		{
			"Select_an_Option","Seleccione una opci\u00F3n"
		},
		{
			"Input","Entrada"
		}
	};
   
    /**
     * Only calls super(), because the class has no instance fields.
     */
    public SActionButtonsBarRes_es_ES() {
        super();
    }


    @Override
    public Object[][] getContents() {
        // Hands out the shared static array rather than a copy.
        return contents;
    }

}
