/*
 * Plain holder for a single image name, filled one per row by ConsultaManager.getImagenes.
 */
package com.alnerex.pintacolorea;

public class ClaseImagenesListadoSimple {
	
	public String imagen;

}
