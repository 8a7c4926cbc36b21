/*
 * Walks the BMI tab in MainActivity through its steps. Step one takes a gender with the default
 * height, weight and age and shows the BMI result and normal weight range. Step two takes an
 * activity level, an ideal-weight choice, a target weight and a time, and shows daily calories
 * split across meals. pick() drives each spinner dialog by scrolling its list and pressing its
 * choose button. The second test checks that missing choices keep the user on the same step, and
 * that a woman gets a different formula.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps;

import static ir.bridatix.hamrahsabz.Screen.shown;
import static ir.bridatix.hamrahsabz.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

/** Height 170, weight 70 and age 25 are the pickers' starting values. */
@RunWith(RobolectricTestRunner.class)
public class BmiFragmentTest {

    @Test
    public void bmiGivesTheResultAndNormalRangeThenTheDailyCaloriesThenTheMealSplit() {
        MainActivity main = bmiTab();
        main.findViewById(R.id.genderS).performClick();
        // Row 1 of the gender picker is the man the calorie comment below assumes; the second
        // test's row 0 gives the woman.
        pick(1);
        main.findViewById(R.id.confirmImgBtn).performClick();
        // With 1.70 m, 18.5 × 2.89 = 53.465 rounds to 53.47 and 24.9 × 2.89 = 71.961 to 71.96; 70
        // / 2.89 ≈ 24.2 falls inside, hence normal.
        assertEquals("\u200fمحدوده وزن نرمال شما 53.47 تا 71.96 است\n وزن شما طبیعی است.", text(main, R.id.resultTv));
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof BmiStep2Fragment);

        main.findViewById(R.id.activityS).performClick();
        pick(0);
        main.findViewById(R.id.idealWeightS).performClick();
        pick(1);
        for (int i = 0; i < 4; i++) main.findViewById(R.id.weightNP).findViewById(R.id.plusImgBtn).performClick();
        // The time picker is left at 10, which the expected result below counts as 70 days.
        assertEquals("10", ((TextView) main.findViewById(R.id.timeNP).findViewById(R.id.numberTv)).getText().toString());
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        ShadowLooper.idleMainLooper();
        // a man: 9.99*70 + 6.25*170 - 4.92*25 + 5 = 1643.8, *1.2, less 7716 kcal a kg for 5 kg over 70 days
        assertTrue(text(main, R.id.calorieText).contains(" 1421 "));
        // Meals are a sixth, a third, a sixth and a third of 1421, cut to whole numbers: 236.8
        // gives 236 and 473.7 gives 473.
        assertEquals(Arrays.asList("صبحانه : 236", "نهار : 473", "شام : 236", "میان\u200cوعده : 473"), Arrays.asList(text(main, R.id.breakfastText),
                text(main, R.id.lunchText), text(main, R.id.dinnerText), text(main, R.id.snackText)));
    }

    @Test
    public void eachStepNeedsItsChoicesAndAWomanGetsTheFemaleFormula() {
        MainActivity main = bmiTab();
        // Confirming and moving on with no gender chosen must leave BmiFragment shown.
        main.findViewById(R.id.confirmImgBtn).performClick();
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof BmiFragment);

        main.findViewById(R.id.genderS).performClick();
        pick(0);
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Step two with nothing chosen raises the "complete the data" alert and stays put.
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        assertEquals("لطفا اطلاعات را کامل نمایید", ContentSession.alert(main));
        assertTrue(shown(main) instanceof BmiStep2Fragment);

        main.findViewById(R.id.activityS).performClick();
        pick(0);
        main.findViewById(R.id.idealWeightS).performClick();
        pick(2);
        main.findViewById(R.id.nextPhaseACBtn).performClick();
        ShadowLooper.idleMainLooper();
        // a woman keeping her weight: (9.99*70 + 6.25*170 - 4.92*25 - 161) * 1.2 = 1773.36
        assertTrue(text(main, R.id.calorieText).contains(" 1773 "));
    }

    private static MainActivity bmiTab() {
        // TestBackend is started before the tab opens, so the screen's calls have a server to
        // reach.
        TestBackend.start();
        return Screen.tab(R.id.bmi);
    }

    /** Scrolls the open picker by the given number of rows and chooses the row in the middle. */
    private static void pick(int rows) {
        // Lets the picker opened by the preceding click appear before it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Scrolls by whole rows using the first visible row's height, which assumes every row has
        // that height.
        list.scrollBy(0, rows * list.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.chooseItemBtn).performClick();
        // Lets the dialog's choice reach the fragment before the next step reads it.
        ShadowLooper.idleMainLooper();
    }
}
