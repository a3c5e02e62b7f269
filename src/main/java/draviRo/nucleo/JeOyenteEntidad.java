/*
 * Callbacks a JeEntidad runs after renaming itself and on eliminar.
 */
package draviRo.nucleo;

public interface JeOyenteEntidad {

	public void nombreCambiado(JeEntidad entidad);
	public void eliminado(JeEntidad entidad);
}
