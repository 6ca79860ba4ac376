/*
 * Holds thirty static descriptor constants, twenty MultiTypeHolder and ten PairDescriptor, all
 * built in the static initializer from small selector objects. It also has a helper that applies a
 * FieldApplier with Boolean.FALSE as the fallback. Each MultiTypeHolder pairs a key object
 * (DescriptorKey or SemanticsMerger) with a factory object (ValueFactory or LambdaDispatcher) plus
 * a trailing (byte) 27. Each PairDescriptor takes just the two objects. Since the fields are
 * static final, every caller reads the same instances once the class is initialized.
 */
package unnamed;

public abstract class SchemaFields {

    /**
     * These are assigned in the static block, not at declaration. Being final, each must be
     * assigned there exactly once, so a new field needs a matching assignment below.
     */
    public static final MultiTypeHolder descriptorA;
    public static final MultiTypeHolder descriptorB;
    public static final MultiTypeHolder descriptorC;
    public static final MultiTypeHolder descriptorD;
    public static final MultiTypeHolder descriptorE;
    public static final MultiTypeHolder descriptorF;
    public static final MultiTypeHolder descriptorG;
    public static final MultiTypeHolder descriptorH;
    public static final MultiTypeHolder descriptorI;
    public static final MultiTypeHolder descriptorJ;
    public static final MultiTypeHolder descriptorK;
    public static final MultiTypeHolder descriptorL;
    public static final MultiTypeHolder descriptorM;
    public static final MultiTypeHolder descriptorN;
    public static final MultiTypeHolder descriptorO;
    /**
     * PairDescriptor fields are interleaved with the MultiTypeHolder fields. The static block
     * assigns all thirty in this same declaration order.
     */
    public static final PairDescriptor pairDescriptorP;
    public static final PairDescriptor pairDescriptorQ;
    public static final PairDescriptor pairDescriptorR;
    public static final PairDescriptor pairDescriptorS;
    public static final MultiTypeHolder descriptorT;
    public static final MultiTypeHolder descriptorU;
    public static final PairDescriptor pairDescriptorV;
    public static final PairDescriptor pairDescriptorW;
    public static final PairDescriptor pairDescriptorX;
    public static final MultiTypeHolder descriptorY;
    public static final MultiTypeHolder descriptorZ;
    public static final MultiTypeHolder descriptorAA;
    public static final PairDescriptor pairDescriptorB;
    public static final PairDescriptor pairDescriptorC;
    public static final PairDescriptor pairDescriptorD;

    /**
     * Returns the applier's result only when both the input and that result are non-null. A null
     * obj skips the call entirely and a null result is replaced, so callers get Boolean.FALSE in
     * both cases and cannot tell them apart. Example: obj=null returns FALSE without touching
     * fieldApplier or semanticsContext.
     */
    public static final Object applyOrFalse(Object obj, FieldApplier fieldApplier, SemanticsContext semanticsContext) {
        if (obj != null) {
            Object result = fieldApplier.apply(semanticsContext, obj);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

    static {
        new MultiTypeHolder(new DescriptorKey((byte) 5), new LambdaDispatcher((byte) 24), (byte) 27);
        // Within this block no selector byte repeats for the same wrapper class. Every
        // MultiTypeHolder gets (byte) 27 as its third argument.
        descriptorA = new MultiTypeHolder(new DescriptorKey((byte) 12), new ValueFactory((byte) 6), (byte) 27);
        descriptorB = new MultiTypeHolder(new DescriptorKey((byte) 24), new ValueFactory((byte) 18), (byte) 27);
        // SemanticsMerger takes the place of DescriptorKey as the key object for descriptorC, D,
        // G, H and I, and for pairDescriptorD.
        descriptorC = new MultiTypeHolder(new SemanticsMerger((byte) 1), new ValueFactory((byte) 20), (byte) 27);
        descriptorD = new MultiTypeHolder(new SemanticsMerger((byte) 3), new ValueFactory((byte) 21), (byte) 27);
        descriptorE = new MultiTypeHolder(new DescriptorKey((byte) 10), new ValueFactory((byte) 3), (byte) 27);
        descriptorF = new MultiTypeHolder(new DescriptorKey((byte) 21), new ValueFactory((byte) 14), (byte) 27);
        descriptorG = new MultiTypeHolder(new SemanticsMerger((byte) 2), new ValueFactory((byte) 22), (byte) 27);
        descriptorH = new MultiTypeHolder(new SemanticsMerger((byte) 4), new ValueFactory((byte) 23), (byte) 27);
        descriptorI = new MultiTypeHolder(new SemanticsMerger((byte) 5), new LambdaDispatcher((byte) 23), (byte) 27);
        descriptorJ = new MultiTypeHolder(new DescriptorKey((byte) 6), new LambdaDispatcher((byte) 25), (byte) 27);
        descriptorK = new MultiTypeHolder(new DescriptorKey((byte) 7), new LambdaDispatcher((byte) 26), (byte) 27);
        descriptorL = new MultiTypeHolder(new DescriptorKey((byte) 8), new LambdaDispatcher((byte) 27), (byte) 27);
        descriptorM = new MultiTypeHolder(new DescriptorKey((byte) 9), new LambdaDispatcher((byte) 28), (byte) 27);
        descriptorN = new MultiTypeHolder(new DescriptorKey((byte) 11), new LambdaDispatcher((byte) 29), (byte) 27);
        new MultiTypeHolder(new DescriptorKey((byte) 13), new ValueFactory((byte) 0), (byte) 27);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(new DescriptorKey((byte) 14), new ValueFactory((byte) 1), (byte) 27);
        descriptorO = multiTypeHolder;
        // pairDescriptorP is the only constant built from shared singletons instead of selector
        // objects.
        pairDescriptorP = new PairDescriptor(TypeInfo.INSTANCE, Priority.DEFAULT);
        pairDescriptorQ = new PairDescriptor(new DescriptorKey((byte) 15), new ValueFactory((byte) 2));
        pairDescriptorR = new PairDescriptor(new DescriptorKey((byte) 16), new ValueFactory((byte) 4));
        pairDescriptorS = new PairDescriptor(new DescriptorKey((byte) 17), new ValueFactory((byte) 5));
        descriptorT = new MultiTypeHolder(new DescriptorKey((byte) 18), new ValueFactory((byte) 7), (byte) 27);
        MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder(new DescriptorKey((byte) 19), new ValueFactory((byte) 8), (byte) 27);
        descriptorU = multiTypeHolder2;
        pairDescriptorV = new PairDescriptor(new DescriptorKey((byte) 20), new ValueFactory((byte) 9));
        pairDescriptorW = new PairDescriptor(new DescriptorKey((byte) 22), new ValueFactory((byte) 10));
        pairDescriptorX = new PairDescriptor(new DescriptorKey((byte) 23), new ValueFactory((byte) 11));
        descriptorY = new MultiTypeHolder(new DescriptorKey((byte) 25), new ValueFactory((byte) 12), (byte) 27);
        MultiTypeHolder multiTypeHolder3 = new MultiTypeHolder(new DescriptorKey((byte) 26), new ValueFactory((byte) 13), (byte) 27);
        descriptorZ = multiTypeHolder3;
        descriptorAA = new MultiTypeHolder(new DescriptorKey((byte) 27), new ValueFactory((byte) 15), (byte) 27);
        pairDescriptorB = new PairDescriptor(new DescriptorKey((byte) 28), new ValueFactory((byte) 16));
        pairDescriptorC = new PairDescriptor(new DescriptorKey((byte) 29), new ValueFactory((byte) 17));
        pairDescriptorD = new PairDescriptor(new SemanticsMerger((byte) 0), new ValueFactory((byte) 19));
    }
}
