package unnamed;

public final class AdResultChecker {

    public static final boolean isMismatched(Annotations annotations) {
        return compareValues(annotations);
    }

    private static final boolean compareValues(Annotations annotations) {
        Result2 result = annotations.getResult();
        ValueResult valueResult = result instanceof ValueResult ? (ValueResult) result : null;
        if (valueResult == null) {
            return false;
        }
        return valueResult.getLeft().getValue() != valueResult.getRight().getValue();
    }

}
