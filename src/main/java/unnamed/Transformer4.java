package unnamed;

//This interface takes an object as a parameter, transform it in some way, and returns another object
public interface Transformer4
{
	/**
	 * Takes one object and returns a transformed object; the input and result types are unchecked
	 * Objects.
	 */
	Object apply(Object input);
}
