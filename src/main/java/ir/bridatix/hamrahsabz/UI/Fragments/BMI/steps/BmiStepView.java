package ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps;

import ir.bridatix.hamrahsabz.base.MessageView;
import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;

/**
 * Contract for a BMI step view that shows a weight range with index and status, plus selectable
 * options.
 */
public interface BmiStepView extends MessageView {

    void showWeightRange(double bodyIndex, int status);

    void showOptions(IndexedLinkedHashMap<String, String > options);
}
