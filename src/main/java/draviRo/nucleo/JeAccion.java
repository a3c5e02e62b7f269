package draviRo.nucleo;

/**
 * Action that the application registers under a name and runs with its arguments.
 */
public interface JeAccion {

	public void ejecutar(Object[] argumentos);
}
