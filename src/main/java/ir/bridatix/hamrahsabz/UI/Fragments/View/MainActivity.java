/*
 * Hosts the bottom-navigation tabs and swaps one fragment into the container per selection.
 * showFragment pops every back stack entry, then replaces the container with a new fragment added
 * to the back stack, so after a tab switch the stack holds a single entry. onBackPressed relies on
 * that depth. It pops deeper entries first, then returns to home from another tab, and only
 * finishes the activity when home is already showing.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps.BmiFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.view.HomeFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.results.SearchFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.view.ServiceFragment;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    ActivityMainBinding binding;
    FragmentManager fragmentManager = getSupportFragmentManager();

    private void showFragment(int itemId) {
        // Clear the back stack before showing the selected tab
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }

        BaseFragment fragment = null;

        // A new fragment instance is created on every selection. Any id outside these five cases
        // leaves fragment null.
        switch (itemId) {
            case R.id.home:
                fragment = new HomeFragment();
                break;
            case R.id.category:
                fragment = new ServiceFragment();
                break;
            case R.id.search:
                fragment = new SearchFragment();
                break;
            case R.id.bmi:
                fragment = new BmiFragment();
                break;
            case R.id.profile:
                fragment = new ProfileFragment();
                break;
        }

        fragmentManager.beginTransaction().addToBackStack(null).replace(R.id.container, fragment).commit();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the navigation bar mark the tapped item as selected.
        showFragment(item.getItemId());
        return true;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setupToolbar(0, R.color.darkPrimaryColor, "");
        binding.navBar.setOnNavigationItemSelectedListener(this);
        // Home is shown directly rather than through the listener. The item at index 4 is then
        // checked as the home entry.
        showFragment(R.id.home);
        binding.navBar.getMenu().getItem(4).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // A depth above 1 means screens were pushed on top of the current tab's fragment.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else if (R.id.home != binding.navBar.getSelectedItemId()) {
            // Index 4 is checked here too, matching onInitViews, before home replaces the current
            // tab.
            binding.navBar.getMenu().getItem(4).setChecked(true);
            showFragment(R.id.home);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initialize();
        // onInitViews runs after the binding is set, because it uses binding.navBar.
        onInitViews();
    }
}
