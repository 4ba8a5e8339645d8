/*
 * Home screen of the user section. On every start it looks for a stored user through DBmanager. If
 * one exists, it publishes that user to the activity's UserViewModel and shows the settings icon
 * instead of the login button. An observer on currentUser fills the name and email labels, and a
 * settings popup leads to the profile or logs out. Other rows open the privacy policy, a mail
 * chooser, a share chooser or an external link. A second observer on PromoViewModel passes the
 * promo list to Tools.displayPromo.
 */
package com.norranex.durga.fragments.User;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.norranex.durga.R;
import com.norranex.durga.objects.Promo2;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.PromoViewModel;

import java.util.List;

public class UserHomeFragment extends Fragment {

    private Button btn_login;
    private ImageView iv_setting;
    private ImageView iv_approkk;
    private View view_priv_policy;
    private View view_contact;
    private View view_share;
    private TextView user_name;
    private TextView user_email;
    private User user;
    private UserViewModel userViewModel;

    public PromoViewModel promoViewModel;
    public List<Promo2> itemPromo2;
    private ImageView ivPromoUser1;
    public ProgressBar pb_promo;

    public static UserHomeFragment newInstance() {
        return new UserHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are activity-scoped, so values set by the login tasks are seen here.
        userViewModel = new ViewModelProvider(getActivity()).get(UserViewModel.class);
        promoViewModel = new ViewModelProvider(getActivity()).get(PromoViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        user_name = view.findViewById(R.id.user_name);
        user_email = view.findViewById(R.id.user_email);
        iv_setting = view.findViewById(R.id.iv_setting);
        btn_login = view.findViewById(R.id.btn_login);
        view_priv_policy = view.findViewById(R.id.lyt_priv_policy);
        view_contact = view.findViewById(R.id.lyt_contact);
        view_share = view.findViewById(R.id.lyt_share);
        iv_approkk = view.findViewById(R.id.iv_approkk);
        pb_promo = view.findViewById(R.id.promo_progress_bar);
        ivPromoUser1 = view.findViewById(R.id.promo_user_1);
        // Observers are attached before onStart, so the user that checkSessionStatus publishes
        // there reaches the labels.
        setObserver();
        loadPromo();
        btnClickListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The login button is hidden only when a user is found. When none is stored, its
        // visibility is left as the layout or logoutUser last set it.
        if (checkSessionStatus()) {
            btn_login.setVisibility(View.GONE);
            iv_setting.setVisibility(View.VISIBLE);
        }
        else
            iv_setting.setVisibility(View.GONE);

    }

    /**
     * Reads the stored user into the field user, which logoutUser later deletes. A null result
     * means nobody is signed in, and currentUser is then left unchanged.
     */
    private Boolean checkSessionStatus() {
        DBmanager db = new DBmanager(getContext());
        user = db.getUserDetailDB();
        if (user != null){
            userViewModel.currentUser.setValue(user);
            return true;
        }
        return false;
    }

    private void setObserver(){
        // Also fires after logout with an empty User whose name and email are null, which the
        // labels show as empty text.
        userViewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            user_name.setText(user.name);
            user_email.setText(user.email);
        });
    }

    private void btnClickListener() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.navigation_login);
            }
        });

        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingButtonClick(view);
            }
        });

        view_priv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL comes from a string resource and is opened by whichever app handles
                // ACTION_VIEW for it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.priv_policy_url)));
                startActivity(i);
            }
        });

        view_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send_mail();
            }
        });

        view_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_app();
            }
        });

        iv_approkk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.approkk_url)));
                startActivity(i);
            }
        });

    }

    /**
     * A new menu is built on each tap from menu_user_setting. The listener returns true for every
     * item to mark the click as handled.
     */
    private void onSettingButtonClick(View v) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_profile) {
                    Navigation.findNavController(v).navigate(R.id.navigation_profile);
                } else if (itemId == R.id.action_logout) {
                    logoutUser();
                }
                return true;
            }
        });
        popupMenu.inflate(R.menu.menu_user_setting);
        popupMenu.show();
    }

    /**
     * Deletes the user loaded by the last checkSessionStatus, then publishes an empty User so the
     * labels clear. Finally it swaps the settings icon back for the login button.
     */
    private void logoutUser() {
        DBmanager db = new DBmanager(getContext());
        db.deleteUserData(user);
        userViewModel.currentUser.setValue(new User());
        btn_login.setVisibility(View.VISIBLE);
        iv_setting.setVisibility(View.GONE);
    }

    public void send_mail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes an array of recipient addresses; here it holds the single one from
        // contact_mail.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.contact_mail)});
        // The subject is the feedback text followed directly by the app name.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.user_feedback) + getResources().getString(R.string.app_name));
        emailIntent.setType("text/html");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.action_email)));
    }

    public void share_app(){
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The share body is the recommend text followed by the download link.
            String shareMessage = getString(R.string.recommend) + "\n https://store.example/app-download/ \n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.action_choose)));
        } catch(Exception e) {
        }
    }


    /**
     * Keeps the latest list in itemPromo2 even when it is null. Only a non-null list is drawn into
     * ivPromoUser1, under the key "home_user_1".
     */
    public void loadPromo() {
        promoViewModel.getPromo2().observe(getViewLifecycleOwner(), promo2List -> {
            this.itemPromo2 =promo2List;
            if (promo2List!=null){
                Tools.displayPromo(promo2List, getContext(), ivPromoUser1, "home_user_1");
            }
        });
    }
}
