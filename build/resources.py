#!/usr/bin/env python3
"""The resource step of the build: Debian's aapt (v1) over the app's and the libraries' resources.

usage: resources.py --aars DIR --res DIR --manifest FILE --framework APK --out DIR --gen DIR
                    --test-config DIR

1. Every unpacked AAR under --aars (DIR/<group>/<artifact>/) that has a res/ folder is copied to
   OUT/libs/<group>/<artifact>/res and rewritten so that aapt v1, which knows API 29, accepts it:
   qualifier folders -vNN above 29 are dropped; <id name=x/> becomes <item type="id">; aapt2
   <macro>s are inlined; duplicate attrs in a styleable are dropped and `format=` on android:
   attrs removed; forward "@id/" references in non-values XML become "@+id/"; percentage dimens
   become fraction items; a styleable attr android:X unknown to the framework becomes a local
   attr android_X, which keeps the R field name (Styleable_android_X) that the library classes
   use. Attrs that are referenced but defined nowhere get a definition in a fix-up folder.
2. aapt package -m over the app's res and every library res writes R.java for the app package
   and for every library package (read from each AAR's AndroidManifest.xml) and the resource APK.
3. com/android/tools/test_config.properties, as the Android Gradle plugin writes it for unit
   tests, tells Robolectric where the APK and the manifest are.
"""
import argparse, os, re, shutil, subprocess, sys

p = argparse.ArgumentParser()
for name in ('aars', 'res', 'manifest', 'framework', 'out', 'gen', 'test_config'):
    p.add_argument('--' + name.replace('_', '-'), required=True)
a = p.parse_args()
MAX_API = 29


def libraries():
    """(name, aar folder) of every unpacked library AAR, test-only ones left out."""
    found = []
    for group in sorted(os.listdir(a.aars)):
        gdir = os.path.join(a.aars, group)
        if group.startswith('.') or group == 'test' or not os.path.isdir(gdir):
            continue
        for artifact in sorted(os.listdir(gdir)):
            found.append((group + '/' + artifact, os.path.join(gdir, artifact)))
    return found


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', a.framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def read(path):
    with open(path, encoding='utf-8') as fh:
        return fh.read()


def rewrite_libraries(libs, dst):
    fw_attrs = framework_attrs()
    macros, renamed = {}, set()
    for _, lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', read(os.path.join(res, d, f)), re.S):
                        macros[m.group(1)] = m.group(2).strip()

    def resolve(match):
        value = match.group(0)
        for _ in range(10):
            m = re.fullmatch(r'@macro/([\w.]+)', value)
            if not m:
                break
            value = macros[m.group(1)]
        return value

    def styleable(match):
        seen, keep = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', match.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:') and name[8:] not in fw_attrs:
                renamed.add('android_' + name[8:])
                keep.append('<attr name="android_%s"/>' % name[8:])
            else:
                keep.append(attr.group(0))
        return match.group(1) + '\n        ' + '\n        '.join(keep) + '\n    </declare-styleable>'

    out_dirs = []
    for name, lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res):
            continue
        out = os.path.join(dst, name, 'res')
        os.makedirs(out, exist_ok=True)
        out_dirs.append(out)
        for d in sorted(os.listdir(res)):
            m = re.search(r'-v(\d+)(?:-|$)', d)
            if m and int(m.group(1)) > MAX_API:
                continue
            os.makedirs(os.path.join(out, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src, target = os.path.join(res, d, f), os.path.join(out, d, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, target)
                    continue
                t = read(src)
                if d.startswith('values'):
                    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
                    t = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, t, flags=re.S)
                    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>',
                               r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                    t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
                    t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
                else:
                    t = t.replace('"@id/', '"@+id/')
                t = re.sub(r'@macro/[\w.]+', resolve, t)
                with open(target, 'w', encoding='utf-8') as fh:
                    fh.write(t)

    defined, referenced = set(), set()
    for out in out_dirs:
        for d in os.listdir(out):
            if not d.startswith('values'):
                continue
            for f in os.listdir(os.path.join(out, d)):
                t = read(os.path.join(out, d, f))
                outside = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', t, flags=re.S)
                defined.update(re.findall(r'<attr\b[^>]*?name="([^"]+)"', outside))
                for attr in re.finditer(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', t, re.S):
                    name = re.search(r'name="([^"]+)"', attr.group(1)).group(1)
                    if name.startswith('android:'):
                        continue
                    body = attr.group(3) or ''
                    if 'format=' in attr.group(1) or '<enum' in body or '<flag' in body:
                        defined.add(name)
                    else:
                        referenced.add(name)
    fixups = os.path.join(dst, 'zz-fixups', 'res')
    os.makedirs(os.path.join(fixups, 'values'), exist_ok=True)
    with open(os.path.join(fixups, 'values', 'fixups.xml'), 'w') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted((referenced | renamed) - defined):
            fh.write('    <attr name="%s" format="%s"/>\n' % (name, 'float' if name == 'android_lStar' else 'reference'))
        fh.write('</resources>\n')
    return out_dirs + [fixups]


def library_packages(libs):
    packages = set()
    for _, lib in libs:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            packages.add(re.search(r'package="([^"]+)"', read(manifest)).group(1))
    return sorted(packages - {'com.app.smytten'})


libs = libraries()
libs_out = os.path.join(a.out, 'libs')
stamp = os.path.join(libs_out, '.done')
listing = '\n'.join(name for name, _ in libs) + '\n' + str(MAX_API)
if os.path.isfile(stamp) and read(stamp) == listing:
    lib_dirs = [os.path.join(libs_out, name, 'res') for name, lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    lib_dirs.append(os.path.join(libs_out, 'zz-fixups', 'res'))
else:
    shutil.rmtree(libs_out, ignore_errors=True)
    lib_dirs = rewrite_libraries(libs, libs_out)
    with open(stamp, 'w') as fh:
        fh.write(listing)

shutil.rmtree(a.gen, ignore_errors=True)
os.makedirs(a.gen)
apk = os.path.join(a.out, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', a.manifest, '-I', a.framework,
       '-J', a.gen, '-F', apk, '--extra-packages', ':'.join(library_packages(libs))]
if os.path.isdir(a.res):
    cmd += ['-S', a.res]
for d in lib_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(os.path.dirname(a.res), 'assets')):
    cmd += ['-A', os.path.join(os.path.dirname(a.res), 'assets')]
print('resources.py: aapt package over %d resource folders' % (len(lib_dirs) + 1))
run = subprocess.run(cmd, capture_output=True, text=True)
if run.returncode != 0:
    sys.stderr.write(run.stdout + run.stderr)
    sys.exit('aapt failed (%d)' % run.returncode)

config_dir = os.path.join(a.test_config, 'com', 'android', 'tools')
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, 'test_config.properties'), 'w') as fh:
    fh.write('android_resource_apk=%s\n' % os.path.abspath(apk))
    fh.write('android_merged_manifest=%s\n' % os.path.abspath(a.manifest))
    fh.write('android_custom_package=com.app.smytten\n')
    assets = os.path.join(os.path.dirname(a.res), 'assets')
    if os.path.isdir(assets):
        fh.write('android_merged_assets=%s\n' % os.path.abspath(assets))
