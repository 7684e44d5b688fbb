/*
 * Shows the user's profile screen and routes its taps to the editing screens, to avatar selection
 * and to attaching or detaching Facebook and Google+ accounts. ProfileViewModel owns the data: the
 * activity observes its LiveData streams and redraws the main profile, the social block, avatar
 * upload errors and the finish signal from each emission. User actions go back the other way, as
 * view model calls or as navigation. Social attach flows start in the base class through
 * onSocialNetworkSelected, and their outcome returns through the overridden callbacks, which
 * forward it to the view model. The view model's isActive flag follows the started state.
 */
package ru.wz.android.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.authorization.social.SocialNetworkConnectActivity
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.databinding.ActProfileBinding
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.network.WZResultCode
import ru.wz.android.profile.aboutMe.AboutMeActivity
import ru.wz.android.profile.avatarSelect.AvatarSelectActivity
import ru.wz.android.profile.interfaces.IProfileNavigator
import ru.wz.android.profile.passportConfirm.PassportConfirmActivity
import ru.wz.android.profile.personalData.AvatarHintDialog
import ru.wz.android.profile.personalData.PersonalDataActivity
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.utils.StringOrRes
import ru.wz.android.utils.extensions.byClass.loadAvatar

/**
 * Hilt generates Hilt_ProfileActivity on top of SocialNetworkConnectActivity, so the social login
 * callbacks overridden here, the navigator property and the toolbar hooks all come from that base
 * chain.
 */
@AndroidEntryPoint(SocialNetworkConnectActivity::class)
@Navigator(ProfileNavigator::class)
class ProfileActivity : Hilt_ProfileActivity<IProfileNavigator>() {

    private val TAG = javaClass.simpleName

    private val viewModel: ProfileViewModel by viewModels()

    private lateinit var binding: ActProfileBinding

    /**
     * Both delegates are built while the activity object is constructed, before any lifecycle
     * callback. They are given this activity and are not kept in fields.
     */
    init {
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    /**
     * This reads the lateinit binding, so it must not be called before onCreate assigns it, or it
     * throws UninitializedPropertyAccessException.
     */
    override fun getBindingToolbar(): Toolbar {
        return binding.profileToolbar.toolbar
    }

    /**
     * The listeners and observers are set up once, and every later visual change comes from the
     * observers below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.profilePersonalDataView.setOnClickListener {
            PersonalDataActivity.start(this)
        }
        binding.profileAboutMeView.setOnClickListener {
            AboutMeActivity.start(this)
        }
        binding.profilePhoneView.setOnClickListener {
            PhoneConfirmActivity.start(this)
        }
        binding.profilePassportView.setOnClickListener {
            PassportConfirmActivity.start(this)
        }
        binding.profileSocialButtonsLayout.fbSocialLoginButton.setOnClickListener {
            changeSocialNetworkStatus("Facebook")
        }
        binding.profileSocialButtonsLayout.googleSocialLoginButton.setOnClickListener {
            changeSocialNetworkStatus("Google+")
        }

        // A null state is skipped, so the last drawn screen stays as it is.
        viewModel.profileViewState.observe(this, Observer { viewState ->
            viewState?.let {
                updateViewState(it)
            }
        })

        viewModel.socialViewState.observe(this, Observer { viewState ->
            viewState?.let {
                updateSocialViewState(it)
            }
        })

        // The emitted value is used as a string resource id.
        viewModel.avatarErrorsViewState.observe(this, Observer { errorRes ->
            showAvatarUploadError(errorRes)
        })

        // Any emission closes the screen, whatever value it carries.
        viewModel.finishViewState.observe(this, Observer {
            finish()
        })

        // The hint dialog reports back through the FragmentManager result API, and the listener is
        // tied to this activity's lifecycle. The flow is: state with needAvatarHint, then avatar
        // tap, then the hint dialog, then its result, then the same popup menu that is shown when
        // no hint is needed.
        supportFragmentManager.setFragmentResultListener(AvatarHintDialog.REQUEST_KEY, this) { _, _ ->
            Log.v(TAG, "Received AvatarHintDialog result")
            showAvatarPopupMenu()
        }
    }

    /**
     * Together with onStart this keeps isActive true only while the activity is started.
     */
    override fun onStop() {
        super.onStop()
        viewModel.isActive = false
    }

    override fun onStart() {
        super.onStart()
        viewModel.isActive = true
    }

    /**
     * This is called on every profile emission and reapplies all fields each time, so no field
     * relies on an earlier state.
     */
    private fun updateViewState(vs: ProfileViewState) {

        Log.v(TAG, "Received viewState: $vs")
        when(vs) {
            is ProfileViewState.Loading -> {
                binding.profileMainLayout.setVisibility(GONE)
                binding.profileProgress.setVisibility(VISIBLE)
            }
            is ProfileViewState.State -> {
                binding.profileMainLayout.setVisibility(VISIBLE)
                binding.profileProgress.setVisibility(GONE)

                // The avatar gets one of three click behaviours. In read-only mode it has no
                // listener. If the hint is still needed it opens the dialog first. Otherwise it
                // opens the menu at once.
                if (vs.readOnly) {
                    binding.profileAvatarIV.setOnClickListener(null)
                } else {
                    if (vs.needAvatarHint) {
                        binding.profileAvatarIV.setOnClickListener {
                            AvatarHintDialog.show(supportFragmentManager)
                        }
                    } else {
                        binding.profileAvatarIV.setOnClickListener {
                            showAvatarPopupMenu()
                        }
                    }
                }

                binding.profileNameTV.text = vs.name
                binding.profileEmailTV.text = vs.email
                binding.profileAboutMeView.setText(vs.aboutMe)
                if (vs.isPhoneVisible) {
                    binding.profilePhoneView.setVisibility(VISIBLE)
                    binding.profilePhoneDivider.setVisibility(VISIBLE)
                    binding.profilePhoneView.setText(vs.phoneText)
                } else {
                    binding.profilePhoneView.setVisibility(GONE)
                    binding.profilePhoneDivider.setVisibility(GONE)
                }
                // passportText is a string resource id, wrapped here in StringOrRes so the custom
                // view can resolve it.
                binding.profilePassportView.setText(StringOrRes.StringResource(vs.passportText))
                binding.profilePassportView.setIcon(vs.passportIcon)

                binding.profileAboutMeView.setVisibility(if (vs.isAboutMeVisible) VISIBLE else GONE)

                // contentDescription stores the last applied avatar value, so the image is only
                // reloaded when the avatar changes. For example, two emissions carrying the same
                // URL load it once. If avatar is null and no description has been set yet, null
                // equals null and the image from the layout stays in place.
                if (vs.avatar != binding.profileAvatarIV.contentDescription) {

                    if (vs.avatar.isNullOrEmpty()) {
                        binding.profileAvatarIV.setImageResource(R.drawable.ic_avatar_empty)
                    } else {
                        binding.profileAvatarIV.loadAvatar(vs.avatar, null)
                    }
                    binding.profileAvatarIV.contentDescription = vs.avatar
                }


            }
        }
    }


    /**
     * Loading keeps the social block's space with INVISIBLE, so the layout does not jump when it
     * appears.
     */
    private fun updateSocialViewState(vs: SocialViewState) {
        Log.v(TAG, "Update SocialViewState: $vs")
        when(vs) {
            is SocialViewState.Loading -> {
                binding.profileSocialLayout.setVisibility(INVISIBLE)
            }
            is SocialViewState.ViewState -> {
                binding.profileSocialLayout.setVisibility(VISIBLE)

                // Скрываем Facebook, если он не привязан
                if (vs.socialSettings.fbAttached == false) {
                    binding.profileSocialButtonsLayout.fbSocialLoginFrame.setVisibility(GONE)
                    binding.profileSocialProgressLayout.fbSocialLoginProgress.setVisibility(GONE)
                }

                // These assignments run on every ViewState, even when the Facebook frame was just
                // hidden.
                binding.profileSocialButtonsLayout.fbSocialLoginButton.isAttached = vs.socialSettings.fbAttached
                binding.profileSocialButtonsLayout.googleSocialLoginButton.isAttached = vs.socialSettings.googleAttached

                // Only these two ids are checked. An id that has no entry in socialProgress gives
                // null and falls into the else branch, so its spinner is hidden.
                listOf("Facebook", "Google+").forEach { socialNetworkId ->
                    when(vs.socialProgress[socialNetworkId]) {
                        SessionRepository.SocialNetworkProgressState.InProgress -> {
                            showAttachProgress(socialNetworkId)
                        }
                        SessionRepository.SocialNetworkProgressState.Error -> {
                            // The error is reported back right after the toast, so the view model
                            // knows it has been displayed for that network.
                            showSocialStatusChangeError(vs.socialProgress[socialNetworkId]!!.errorCode)
                            viewModel.socialErrorShown(socialNetworkId)
                        }
                        else -> {
                            hideAttachProgress(socialNetworkId)
                        }
                    }
                }
            }
        }
    }


    /**
     * A tap does nothing unless the social state has loaded. The view model is told first, and
     * then the base class runs the login or logout flow that fits the network's current status.
     * Its result comes back through the callbacks below.
     */
    private fun changeSocialNetworkStatus(socialNetworkId: String) {
        (viewModel.socialViewState.value as? SocialViewState.ViewState)?.socialSettings?.let { socialSettings ->
            viewModel.changeSocialStatusInitiated(socialNetworkId)
            onSocialNetworkSelected(socialNetworkId, socialSettings.getSocialStatusByNetworkId(socialNetworkId))
        }
    }


    /**
     * A successful login hands the token to the view model to attach the account.
     */
    override fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken) {
        viewModel.attachSocialNetwork(networkId, accessToken)
    }

    override fun onSocialNetworkLogout(networkId: String) {
        viewModel.detachSocialNetwork(networkId)
    }

    /**
     * Both the error and cancel outcomes undo changeSocialStatusInitiated through
     * changeSocialStatusCancelled. The error outcome also keeps the base class handling.
     */
    override fun onSocialNetworkError(networkId: String) {
        super.onSocialNetworkError(networkId)
        viewModel.changeSocialStatusCancelled(networkId)
    }

    override fun onSocialNetworkCancelled(networkId: String) {
        viewModel.changeSocialStatusCancelled(networkId)
    }

    /**
     * Three known result codes have their own messages, and any other code, for example an
     * unexpected server code, shows the common message. The application context is used for the
     * toast.
     */
    private fun showSocialStatusChangeError(errorCode: Int) {
        val errorRes = when (errorCode) {
            WZResultCode.SocialNetworkAlreadyAttached -> R.string.profile_social_attach_error_already_attached
            WZResultCode.SocialNetworkAlreadyUsingOtherUser -> R.string.profile_social_attach_error_owned_by_another_user
            WZResultCode.SocialNetworkAlreadyDetached -> R.string.profile_social_attach_error_already_detached
            else -> R.string.profile_social_attach_error_common
        }

        Toast.makeText(WZApplication.appContext, errorRes, Toast.LENGTH_LONG).show()
    }

    /**
     * The menu is anchored to the avatar view. Each item opens AvatarSelectActivity through the
     * navigator with a different source constant. Returning true marks the click as handled, and
     * unknown ids return false.
     */
    private fun showAvatarPopupMenu() {
        val menu = PopupMenu(this@ProfileActivity, binding.profileAvatarIV)
        menu.inflate(R.menu.popup_avatar_menu)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.popup_avatar_gallery -> {
                    navigator.gotoAvatarSelect(AvatarSelectActivity.SOURCE_GALLERY)
                    true
                }
                R.id.popup_avatar_photo -> {
                    navigator.gotoAvatarSelect(AvatarSelectActivity.SOURCE_CAMERA)
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    /**
     * Ids other than the two known strings are ignored.
     */
    private fun showAttachProgress(socialNetworkId: String) {
        if (socialNetworkId == "Facebook") {
            binding.profileSocialProgressLayout.fbSocialLoginProgress.setVisibility(VISIBLE)
        } else if (socialNetworkId == "Google+") {
            binding.profileSocialProgressLayout.googleSocialLoginProgress.setVisibility(VISIBLE)
        }
    }

    private fun hideAttachProgress(socialNetworkId: String) {
        if (socialNetworkId == "Facebook") {
            // The Facebook spinner is left GONE when the frame was hidden for a detached account.
            // Otherwise INVISIBLE would keep its space in the layout.
            if (binding.profileSocialProgressLayout.fbSocialLoginProgress.visibility != GONE) {
                binding.profileSocialProgressLayout.fbSocialLoginProgress.setVisibility(INVISIBLE)
            }
        } else if (socialNetworkId == "Google+") {
            binding.profileSocialProgressLayout.googleSocialLoginProgress.setVisibility(INVISIBLE)
        }
    }

    private fun showAvatarUploadError(errorRes: Int) {
        Toast.makeText(WZApplication.appContext, errorRes, Toast.LENGTH_LONG).show()
    }

    /**
     * The up arrow and the title are set only when the base class has installed an action bar.
     */
    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.profile_title)
        }
    }

    companion object {
        /**
         * This starts the screen without extras, so everything shown comes from the view model.
         */
        fun start(context: Context) {
            val intent = Intent(context, ProfileActivity::class.java)
            context.startActivity(intent)
        }
    }
}
