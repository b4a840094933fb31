package app.network2;

/**
 * Hands stream items to the callback's transform so the callback decides the mapped type.
 */
public class ForwardingFunction1 extends ResultMapper {


    public final BaseApi upstream;
    public final ResultCallback downstream;


    public ForwardingFunction1(BaseApi upstream, ResultCallback downstream){
        this.upstream = upstream;
        this.downstream = downstream;
    }
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param o the input value
     * @return the output value
     * @throws Exception on error
     */
    @Override
    public Object transform(Object o) throws Exception {
        // Any exception thrown by the callback's transform propagates unchanged.
        return downstream.transform(o);
    }
}
