package com.app.smytten.ui.cart.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.app.smytten.R
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.CODE
import com.app.smytten.extra.warn
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The address form over AddAddressViewModel: the address handed in ("address", as JSON) is
 * edited, else a new one prefilled from the profile. A full pin code fills city and state from
 * the server; a saved address comes back to the caller as RESULT_OK.
 */
class AddAddressActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val viewModel: AddAddressViewModel by viewModels { factory }

    companion object {
        /** Opens the form for [address], or for a new address when it is null. */
        fun start(act: Activity, address: ResponseAddressDetail?) {
            act.startActivityForResult(Intent(act, AddAddressActivity::class.java)
                .putExtra("address", address?.let { Gson().toJson(it) }), CODE)
        }
    }

    override fun getRoot(): View? = findViewById(R.id.root)

    private fun field(id: Int) = findViewById<EditText>(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_address_activity)
        val edited = intent.getStringExtra("address")?.let { gson.fromJson(it, ResponseAddressDetail::class.java) }
        if (edited == null) viewModel.setProfile() else viewModel.editAddress(edited)
        val address = viewModel.address.value ?: ResponseAddressDetail()
        val fields = listOf(R.id.et_first_name to address::firstName, R.id.et_last_name to address::lastName,
            R.id.et_phone to address::phone, R.id.et_email to address::email, R.id.et_address to address::address_string,
            R.id.et_pincode to address::pincode, R.id.et_city to address::city, R.id.et_state to address::state)
        fields.forEach { (id, value) -> field(id).setText(value.get()) }
        field(R.id.et_pincode).doAfterTextChanged { pin ->
            if (pin?.length == 6) viewModel.verifyPin(pin.toString(), object : AddAddressViewModel.OnPinCodeListener {
                override fun onComplete(city: String?, state: String?) {
                    field(R.id.et_city).setText(city)
                    field(R.id.et_state).setText(state)
                }

                override fun onError(message: String?) {
                    field(R.id.et_pincode).error = message
                }
            })
        }
        findViewById<View>(R.id.btn_save).setOnClickListener {
            fields.forEach { (id, value) -> value.set(field(id).text.toString()) }
            address.address_type = viewModel.addressType.value
            // An e-mail given here becomes the profile's when the profile has none.
            val emailAdd = !address.email.isNullOrBlank() && viewModel.repository.profile?.email.isNullOrBlank()
            viewModel.addAddress(emailAdd, address, object : BaseViewModelListener {
                override fun onComplete() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(message: String?) = warn(message, getRoot())
            })
        }
    }
}
