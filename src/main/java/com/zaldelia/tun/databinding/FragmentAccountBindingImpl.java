/*
 * Binds the account layout to an AccountViewModel and a ProxyClick. It resolves the inflated views
 * into a 32-slot array, then keeps a bit set of dirty flags that setters and observable-field
 * callbacks only ever add to. executeBindings drains those bits and does several things: it copies
 * the nickname, phone, wechat and email string fields into text views, wires eight click targets
 * that dispatch by id to ProxyClick methods, and attaches text watchers that write edits on three
 * of those views back into their fields. The included toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed alongside this one.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldelia.tun.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * Declares that root slot 0 contains the include_toolbar layout, whose binding is stored at
     * index 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id, mapped to array indices 14 to 31; the remaining views the constructor
     * reads, at indices 0 to 12, come from the layout's own binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 must equal the array size passed to mapBindings, since indices up to 31 are read from
        // that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {13},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 14);
        sViewsWithIds.put(R.id.touxiangzuoimage, 15);
        sViewsWithIds.put(R.id.touxiangright_imageView, 16);
        sViewsWithIds.put(R.id.yuantouxiang, 17);
        sViewsWithIds.put(R.id.nicheng_image, 18);
        sViewsWithIds.put(R.id.shouji_image, 19);
        sViewsWithIds.put(R.id.right_imageView, 20);
        sViewsWithIds.put(R.id.weixin_image, 21);
        sViewsWithIds.put(R.id.weixin_imageView, 22);
        sViewsWithIds.put(R.id.wxicon_image, 23);
        sViewsWithIds.put(R.id.email_img, 24);
        sViewsWithIds.put(R.id.email_imageView, 25);
        sViewsWithIds.put(R.id.xiugaimima_image, 26);
        sViewsWithIds.put(R.id.xiugairight_imageView, 27);
        sViewsWithIds.put(R.id.xiugairight_text, 28);
        sViewsWithIds.put(R.id.zhuxiao_img, 29);
        sViewsWithIds.put(R.id.zhuxiao_imageView, 30);
        sViewsWithIds.put(R.id.zhuxiao_text, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target only: it carries callback 2, which calls toUpdateNickName.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the nickname and pushes user edits back to it through
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the phone and pushes user edits back through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 32-slot array that the private constructor
     * then unpacks by index.
     */
    public FragmentAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 reserves observed-object slots 0 to 4, which onFieldChange maps to nickname, phone,
     * wechat, the toolbar and email, and the cast order must match the base constructor's
     * parameter order.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Each bound view has its tag reset to null once it is held by reference, and setRootTag
        // then marks the root with this binding.
        this.bandweixin.setTag(null);
        this.emai8lText.setTag(null);
        this.emailRl.setTag(null);
        // Links the toolbar binding as a child; onFieldChange treats local field 3 as that
        // toolbar.
        setContainedBinding(this.inToolbar);
        this.loginoutAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shoujiRl.setTag(null);
        this.touxinagrl.setTag(null);
        this.weixinText.setTag(null);
        this.xiugaimimaRl.setTag(null);
        this.zhangxiaoRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x80, so the first pass both attaches listeners and reads every text value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which is enough because 0x80 on its own satisfies every test in
     * executeBindings, so nothing is lost by dropping other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set here or the included toolbar still has bindings to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 selects the view model and id 1 the click handler; any other id is ignored and reported
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.AccountViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four text masks (0xa1, 0xa2, 0xa4, 0xb0), so a new model rereads and
     * re-registers every string field, but it does not reattach listeners, which need 0x80.
     */
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only passes the outer 0xff test, since no binding reads the click handler; the
     * listeners read mClick when a click happens, so a new value applies without rewiring.
     */
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration in executeBindings; an unknown
     * slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmPhone((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmWechat((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeVmEmail((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 counts; it sets 0x1 and returns true, any other field id
     * returns false. For example, a nickname change sets 0x1, and in executeBindings only the 0xa1
     * block matches, so just mboundView3 is refreshed.
     */
    private boolean onChangeVmNickname(com.zaldelia.common.callback.dadabind.StringObservableField VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the nickname handler, with bit 0x2, which is matched only by the 0xa2 phone
     * block.
     */
    private boolean onChangeVmPhone(com.zaldelia.common.callback.dadabind.StringObservableField VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the wechat field shown in weixinText.
     */
    private boolean onChangeVmWechat(com.zaldelia.common.callback.dadabind.StringObservableField VmWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 passes the outer 0xff test but matches no inner mask, so it schedules a pass in
     * which only executeBindingsOn(inToolbar) does work.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10, which is matched only by the 0xb0 email block.
     */
    private boolean onChangeVmEmail(com.zaldelia.common.callback.dadabind.StringObservableField VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 nickname, 0x2 phone, 0x4 wechat, 0x8 toolbar, 0x10 email, 0x20 model,
     * 0x40 click handler and 0x80 full refresh, and each block below runs when its mask shares a
     * bit with the snapshot.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmNicknameGet = null;
        java.lang.String VmPhoneGet = null;
        java.lang.String VmWechatGet = null;
        java.lang.String VmEmailGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField VmNickname = null;
        com.zaldelia.common.callback.dadabind.StringObservableField VmPhone = null;
        com.zaldelia.common.callback.dadabind.StringObservableField VmWechat = null;
        com.zaldelia.common.callback.dadabind.StringObservableField VmEmail = null;
        // Both variables are read once into locals, so every block in this pass sees the same
        // model and handler.
        com.zaldelia.tun.viewmodel.state.AccountViewModel Vm = mVm;
        com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1: the nickname is reread on a full refresh, a new model or
            // a nickname change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Vm != null) {
                        // read Vm.nickname
                        VmNickname = Vm.getNickname();
                    }
                    // Re-registers slot 0 on the field just read, so change notifications follow
                    // whatever field object the current model returns; it runs even when the model
                    // is null.
                    updateRegistration(0, VmNickname);


                    if (VmNickname != null) {
                        // read Vm.nickname.get()
                        VmNicknameGet = VmNickname.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Vm != null) {
                        // read Vm.phone
                        VmPhone = Vm.getPhone();
                    }
                    updateRegistration(1, VmPhone);


                    if (VmPhone != null) {
                        // read Vm.phone.get()
                        VmPhoneGet = VmPhone.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Vm != null) {
                        // read Vm.wechat
                        VmWechat = Vm.getWechat();
                    }
                    updateRegistration(2, VmWechat);


                    if (VmWechat != null) {
                        // read Vm.wechat.get()
                        VmWechatGet = VmWechat.get();
                    }
            }
            // 0xb0 is 0x80 | 0x20 | 0x10, so email is reread on a full refresh, a new model or an
            // email change.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (Vm != null) {
                        // read Vm.email
                        VmEmail = Vm.getEmail();
                    }
                    updateRegistration(4, VmEmail);


                    if (VmEmail != null) {
                        // read Vm.email.get()
                        VmEmailGet = VmEmail.get();
                    }
            }
        }
        // One-time wiring that runs only on a full refresh: click listeners 1 to 8 and the three
        // text watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bandweixin.setOnClickListener(mCallback41);
            // Only the after-change slot is filled, so each edit calls the inverse listener, which
            // copies the text into the email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emai8lText, null, null, null, emai8lTextandroidTextAttrChanged);
            this.emailRl.setOnClickListener(mCallback42);
            this.loginoutAction.setOnClickListener(mCallback45);
            this.mboundView2.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.shoujiRl.setOnClickListener(mCallback40);
            this.touxinagrl.setOnClickListener(mCallback38);
            this.xiugaimimaRl.setOnClickListener(mCallback43);
            this.zhangxiaoRl.setOnClickListener(mCallback44);
        }
        // The update uses the same mask as the read above, so the value is always freshly read;
        // when the model or field is null the text is set to null.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emai8lText, VmEmailGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmNicknameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, VmPhoneGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // weixinText receives text but gets no watcher at 524, so edits to it are never
            // written back to the wechat field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weixinText, VmWechatGet);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this binding's views are
        // updated.
        executeBindingsOn(inToolbar);
    }
    // callback 6
    private final android.view.View.OnClickListener mCallback43;
    // callback 7
    private final android.view.View.OnClickListener mCallback44;
    // callback 4
    private final android.view.View.OnClickListener mCallback41;
    // callback 2
    private final android.view.View.OnClickListener mCallback39;
    // callback 8
    private final android.view.View.OnClickListener mCallback45;
    // callback 5
    private final android.view.View.OnClickListener mCallback42;
    // callback 3
    private final android.view.View.OnClickListener mCallback40;
    // callback 1
    private final android.view.View.OnClickListener mCallback38;

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 map in order to toUpdateIcon, toUpdateNickName, toUpdatePhone,
        // toUpdateWechat, toUpdateEmail, toUpdatePassword, toDestroyAccount and toLogout.
        switch(sourceId) {
            // Every case reads mClick at click time and calls it only if non-null, so clicks
            // before a handler is set do nothing.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdatePassword();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toDestroyAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdateWechat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdateNickName();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toLogout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdateEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdatePhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.AccountFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUpdateIcon();
                }
                break;
            }
        }
    }

    /**
     * Called by the text watcher on emai8lText; it copies the current text into the model's email
     * field, and drops the edit if either the model or the field is null.
     */
    private InverseBindingListener emai8lTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.email.get()
            //         is Vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emai8lText);
            // localize variables for thread safety
            // Vm.email
            com.zaldelia.common.callback.dadabind.StringObservableField VmEmail = null;
            // Vm.email != null
            boolean VmEmailJavaLangObjectNull = false;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.zaldelia.tun.viewmodel.state.AccountViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmEmail = Vm.getEmail();

                VmEmailJavaLangObjectNull = (VmEmail) != (null);
                if (VmEmailJavaLangObjectNull) {




                    // Setting the field notifies onChangeVmEmail, which sets 0x10, so the next
                    // pass writes the same text back into emai8lText.
                    VmEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Same pattern for mboundView3, writing into the model's nickname field, whose change then
     * sets 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.nickname.get()
            //         is Vm.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // Vm.nickname
            com.zaldelia.common.callback.dadabind.StringObservableField VmNickname = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.zaldelia.tun.viewmodel.state.AccountViewModel Vm = mVm;
            // Vm.nickname != null
            boolean VmNicknameJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmNickname = Vm.getNickname();

                VmNicknameJavaLangObjectNull = (VmNickname) != (null);
                if (VmNicknameJavaLangObjectNull) {




                    VmNickname.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Same pattern for mboundView5, writing into the model's phone field, whose change then sets
     * 0x2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.phone.get()
            //         is Vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // Vm.phone != null
            boolean VmPhoneJavaLangObjectNull = false;
            // Vm
            com.zaldelia.tun.viewmodel.state.AccountViewModel Vm = mVm;
            // Vm.phone
            com.zaldelia.common.callback.dadabind.StringObservableField VmPhone = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPhone = Vm.getPhone();

                VmPhoneJavaLangObjectNull = (VmPhone) != (null);
                if (VmPhoneJavaLangObjectNull) {




                    VmPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

}
