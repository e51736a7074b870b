/*
 * Holds the input a solver is prepared with, cast to its type parameter, for the solving step to
 * read.
 */
package app.level;

/**
 * A solver's context: the input it was prepared with, and the algorithm that solves it.
 */
public abstract class ShapeHandle<T extends TriangleInput> {
    protected T input;

    @SuppressWarnings("unchecked")
    public void prepare(TriangleInput input) {
        // The cast is unchecked and erased, so a wrong input type fails only later, where input is
        // used as T.
        this.input = (T) input;
    }

    public abstract Algorithm getAlgorithm();
}
