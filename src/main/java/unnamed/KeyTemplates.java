/*
 * Holds one shared TemplateHolder built at class load from a TemplateSpec.
 */
package unnamed;

public abstract class KeyTemplates
{
    public static final TemplateHolder defaultTemplate;

    static
    {
        TemplateSpec builder = new TemplateSpec((byte) 2);
        defaultTemplate = new TemplateHolder(builder, (byte) 0);
    }
}
