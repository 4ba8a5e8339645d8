/*
 * Serves ViewPager2 pages from ready-made fragments in the order addFragment received them, and
 * hands back the stored instance for each position. A transaction callback makes whichever page
 * reaches RESUMED the primary navigation fragment of its fragment manager.
 */
package com.norranex.durga.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MainViewPagerAdapter extends FragmentStateAdapter {


    /**
     * Fragments must be added before the pager asks for them; a position is an index into this
     * list.
     */
    private ArrayList<Fragment> arrayList = new ArrayList<>();


    public MainViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        registerFragmentTransactionCallback(new FragmentStateAdapter.FragmentTransactionCallback() {
            @NotNull
            @Override
            public OnPostEventListener onFragmentMaxLifecyclePreUpdated(final @NotNull Fragment fragment, @NotNull Lifecycle.State maxLifecycleState) {
                // Only the move to RESUMED gets the extra step; every other state keeps the
                // default behaviour.
                if (maxLifecycleState == Lifecycle.State.RESUMED) {
                    return new OnPostEventListener() {
                        @Override
                        public void onPost() {
                            // commitNow applies the change at once after the lifecycle update, so
                            // the page being shown becomes primary straight away.
                            fragment.getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(fragment).commitNow();
                        }
                    };
                }
                return super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState);
            }
        });
    }



    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; a position past the end of the list
        // throws IndexOutOfBoundsException.
        return arrayList.get(position);
    }

    public Fragment getItem(int position) {
        return arrayList.get(position);
    }

    public void addFragment(Fragment fragment){
        arrayList.add(fragment);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
